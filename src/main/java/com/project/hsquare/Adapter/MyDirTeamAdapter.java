/*
 * Lists direct team members in RecyclerView cards built from the directmemberitem layout, one card
 * per element of the supplied list. Each bind writes only the agent id and the agent name of the
 * element at that position into the card's two cached text views. The list is kept by reference
 * and read on every count and bind.
 */
package com.project.hsquare.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.project.hsquare.Model.MyDirMemberModel;
import com.project.hsquare.R;

import java.util.ArrayList;

public class MyDirTeamAdapter extends RecyclerView.Adapter<MyDirTeamAdapter.ViewHolder> {

    private ArrayList<MyDirMemberModel> names;
Context context;

    /**
     * Takes the context before the list, the reverse of the other adapters' constructors, so
     * callers must pass the arguments in this order.
     */
    public MyDirTeamAdapter(Context context, ArrayList<MyDirMemberModel> names) {
        this.names = names;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.directmemberitem, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {


        holder.AgentId.setText(names.get(position).getAgentid());
        holder.Agent_name.setText(names.get(position).getAgentname());

    }

    @Override
    public int getItemCount() {
        return names.size();
    }
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView AgentId, Agent_name ;
        CardView back_color;
        ViewHolder(View itemView) {
            super(itemView);
            AgentId =  itemView.findViewById(R.id.AgentId);
            Agent_name =  itemView.findViewById(R.id.Agent_name);

            back_color =  itemView.findViewById(R.id.back_color);



        }
    }
}
