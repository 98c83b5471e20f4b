/*
 * Displays rank reward entries as RecyclerView cards from the rank_item layout, one card per list
 * element. onBindViewHolder copies seven fields of the element at the bound position into text
 * views cached by ViewHolder. These include three business figures labelled L, R and M, and the
 * reward with its date. Nothing is computed: every value is shown as the model returns it.
 */
package com.project.hsquare.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.project.hsquare.Model.Rank_incomModel;
import com.project.hsquare.R;

import java.util.ArrayList;

public class RankIncomAdapter extends RecyclerView.Adapter<RankIncomAdapter.ViewHolder> {

    private ArrayList<Rank_incomModel> names;
    Context context;


    public RankIncomAdapter(ArrayList<Rank_incomModel> names, Context context) {
        this.names = names;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.rank_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {


        // names.get(position) is repeated for each field. RecyclerView passes a position below
        // getItemCount().
        holder.name.setText(names.get(position).getName());
        // The view named membername receives getMember_Id, so it shows the member id, not a name.
        holder.membername.setText(names.get(position).getMember_Id());
        holder.LBusiness.setText(names.get(position).getLBusiness());
        holder.RBusiness.setText(names.get(position).getRBusiness());
        holder.MBusiness.setText(names.get(position).getMBusiness());
        holder.Reward.setText(names.get(position).getReward());
        holder.Date.setText(names.get(position).getDate());



    }

    @Override
    public int getItemCount() {
        return names.size();
    }
    /**
     * Holds the seven text views found once per inflated card; binding then only sets their text.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView name ,membername ,LBusiness,RBusiness,MBusiness, Reward,Date;
        CardView back_color;
        ViewHolder(View itemView) {
            super(itemView);
            name =  itemView.findViewById(R.id.name);
            membername =  itemView.findViewById(R.id.membername);
            LBusiness =  itemView.findViewById(R.id.LBusiness);
            RBusiness =  itemView.findViewById(R.id.RBusiness);
            MBusiness =  itemView.findViewById(R.id.MBusiness);
            Reward =  itemView.findViewById(R.id.Reward);
            Date =  itemView.findViewById(R.id.Date);



        }
    }
}
