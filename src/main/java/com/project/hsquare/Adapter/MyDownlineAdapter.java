/*
 * Renders downline members as RecyclerView cards inflated from my_downline, one card per element
 * of the supplied list. ViewHolder resolves eight text views once per card. onBindViewHolder fills
 * them from the element at the bound position: name, id, date, sponsor id, introducer name,
 * mobile, business and position. The list is held by reference, so the caller's changes appear
 * once the adapter is notified.
 */
package com.project.hsquare.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.project.hsquare.Model.MyDownLineModel;
import com.project.hsquare.R;

import java.util.ArrayList;

public class MyDownlineAdapter extends RecyclerView.Adapter<MyDownlineAdapter.ViewHolder> {

    private ArrayList<MyDownLineModel> names;
    Context context;

    public MyDownlineAdapter(ArrayList<MyDownLineModel> names, Context context) {
        this.names = names;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_downline, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {


        holder.agentname.setText(names.get(position).getAgentname());
        holder.agentid.setText(names.get(position).getAgentid());
        // The date view is filled from getAdate, the model's date accessor.
        holder.date.setText(names.get(position).getAdate());
        holder.SponsorId.setText(names.get(position).getSponsorId());
        holder.IntroName.setText(names.get(position).getIntroName());
        holder.mobile.setText(names.get(position).getMobile());
        holder.Business.setText(names.get(position).getBusiness());
        // holder.position is the card's TextView for the member's position value. The bare
        // position here is the adapter index that picks the element.
        holder.position.setText(names.get(position).getPosition());

    }

    @Override
    public int getItemCount() {
        return names.size();
    }
    /**
     * Every lookup runs once, when a card is inflated, so binding a recycled card does no
     * findViewById work.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView agentname, agentid, date,SponsorId,  IntroName, mobile,Business,position;

        CardView back_color;


        ViewHolder(View itemView) {
            super(itemView);
            agentname = itemView.findViewById(R.id.agentname);
            agentid =  itemView.findViewById(R.id.agentid);
            date =  itemView.findViewById(R.id.date);
            SponsorId =  itemView.findViewById(R.id.SponsorId);
            IntroName =  itemView.findViewById(R.id.IntroName);
            mobile =  itemView.findViewById(R.id.mobile);
            Business =  itemView.findViewById(R.id.Business);
            position =  itemView.findViewById(R.id.position);


            back_color =  itemView.findViewById(R.id.back_color);

        }
    }
}
