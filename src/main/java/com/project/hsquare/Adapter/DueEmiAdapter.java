/*
 * Shows due-instalment rows as RecyclerView cards, one card per element of the list handed to the
 * constructor. onCreateViewHolder inflates the duemiitem layout, and ViewHolder looks up its text
 * views once. onBindViewHolder then copies nine fields of the element at the bound position into
 * those views, so a recycled card shows whichever row it is bound to next. The list is read on
 * every count and bind, so it stays shared with the caller.
 */
package com.project.hsquare.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.project.hsquare.Model.DueEmiModel;
import com.project.hsquare.R;

import java.util.ArrayList;

public class DueEmiAdapter extends RecyclerView.Adapter<DueEmiAdapter.ViewHolder> {

/**
 * Held by reference, not copied. getItemCount and onBindViewHolder read it directly, so a caller
 * that changes it must notify the adapter before the next layout.
 */
private ArrayList<DueEmiModel> names;
   Context context;


    public DueEmiAdapter(ArrayList<DueEmiModel> names, Context context) {
        this.names = names;
        this.context = context;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.duemiitem, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {


        // RecyclerView passes a position from 0 to getItemCount()-1, and each line below looks the
        // element up again with names.get(position).
        holder.name.setText(names.get(position).getCustname());
        holder.bookingid.setText(names.get(position).getBookingid());
        holder.agname.setText(names.get(position).getAgname());
        holder.projectname.setText(names.get(position).getProjectname());
        holder.plotno.setText(names.get(position).getPlotno());
        holder.payablamount.setText(names.get(position).getPayablamount());
        holder.Paidamount.setText(names.get(position).getPaidamount());
        holder.dueamount.setText(names.get(position).getDueamount());
        holder.noofinst.setText(names.get(position).getNoofinst());


    }

    @Override
    public int getItemCount() {
        return names.size();
    }
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView name, bookingid, agname, projectname, plotno, payablamount,Paidamount,dueamount,noofinst;
        CardView back_color;

        ViewHolder(View itemView) {
            super(itemView);
            name =  itemView.findViewById(R.id.name);
            bookingid =  itemView.findViewById(R.id.bookingid);
            agname =  itemView.findViewById(R.id.agname);
            projectname =  itemView.findViewById(R.id.projectname);
            plotno =  itemView.findViewById(R.id.plotno);
            Paidamount =  itemView.findViewById(R.id.Paidamount);
            payablamount =  itemView.findViewById(R.id.payablamount);
            dueamount =  itemView.findViewById(R.id.dueamount);
            noofinst =  itemView.findViewById(R.id.noofinst);




            back_color =  itemView.findViewById(R.id.back_color);

        }
    }
}
