/*
 * Shows team business payments as RecyclerView cards inflated from team_business, one card per
 * element of the supplied list. ViewHolder caches seven text views and the card view.
 * onBindViewHolder copies the agent name, booking id, customer name, project, plot number, amount
 * and payment date of the element at the bound position into them. The list is kept by reference,
 * so the count and each bind reflect its current contents.
 */
package com.project.hsquare.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.project.hsquare.Model.TeamBusinessModel;
import com.project.hsquare.R;

import java.util.ArrayList;

public class TeamBusinessAdapter extends RecyclerView.Adapter<TeamBusinessAdapter.ViewHolder>{

    private ArrayList<TeamBusinessModel> names;
    Context context;

    public TeamBusinessAdapter(ArrayList<TeamBusinessModel> names, Context context) {
        this.names = names;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false: the parent only supplies layout params, and RecyclerView must
        // attach the view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.team_business, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {


        holder.agname.setText(names.get(position).getAgname());
        holder.bookingid.setText(names.get(position).getBookingid());
        holder.custname.setText(names.get(position).getCustname());
        holder.projectname.setText(names.get(position).getProjectname());
        holder.plotno.setText(names.get(position).getPlotno());
        // amt is shown exactly as the model returns it, with no formatting.
        holder.amt.setText(names.get(position).getAmt());
        holder.paydate.setText(names.get(position).getPaydate());



    }

    @Override
    public int getItemCount() {
        return names.size();
    }
    class ViewHolder extends RecyclerView.ViewHolder{
        TextView agname, bookingid, custname, projectname, plotno,amt, paydate;
        CardView back_color;
        ViewHolder(View itemView) {
            super(itemView);
            agname =  itemView.findViewById(R.id.agname);
            bookingid =  itemView.findViewById(R.id.bookingid);
            custname =  itemView.findViewById(R.id.custname);
            projectname = itemView.findViewById(R.id.projectname);
            plotno =  itemView.findViewById(R.id.plotno);
            amt =  itemView.findViewById(R.id.amt);
            paydate =  itemView.findViewById(R.id.paydate);

            back_color =  itemView.findViewById(R.id.back_color);



        }
    }

}
