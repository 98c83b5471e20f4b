/*
 * Renders DefaultListModel entries as defaultitem rows in a RecyclerView, showing customer name,
 * booking id, agent, customer id, project, plot number, plan type, plot cost, amount and date.
 * onCreateViewHolder inflates a row and caches its views. onBindViewHolder writes the entry at
 * each requested position. The list size from getItemCount bounds those positions.
 */
package com.project.hsquare.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.project.hsquare.Model.DefaultListModel;
import com.project.hsquare.R;

import java.util.ArrayList;

public class DefaultListAdapter  extends RecyclerView.Adapter<DefaultListAdapter.ViewHolder> {

    private ArrayList<DefaultListModel> names;
    Context context;

    /**
     * Takes the context first and the list second, the reverse of the other adapters here. The
     * types differ, so swapping the arguments fails to compile.
     */
    public DefaultListAdapter(Context context, ArrayList<DefaultListModel> names) {
        this.names = names;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent without attaching so the row keeps RecyclerView's layout params.
        final View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.defaultitem, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // position is always below getItemCount(), so names.get stays in range while the list is
        // not shrunk without notifying.
        holder.name.setText(names.get(position).getCustomername());
        holder.bookingid.setText(names.get(position).getBookingId());
        holder.agname.setText(names.get(position).getAgentname());
        holder.customerid.setText(names.get(position).getCustomerid());
        holder.project.setText(names.get(position).getProject());
        holder.Plotno.setText(names.get(position).getPlotno());
        holder.plantype.setText(names.get(position).getPlantype());
        holder.plotcost.setText(names.get(position).getPlotcost());
        // Amt and date1 hold whatever strings the model carries; no currency or date formatting
        // happens here.
        holder.Amt.setText(names.get(position).getAmt());
        holder.date1.setText(names.get(position).getDate1());


    }

    @Override
    public int getItemCount() {
        // Zero for an empty list; a null list throws.
        return names.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView name,bookingid,agname,customerid,project,Paidamount,Plotno,plantype,plotcost,Amt,date1;
        CardView back_color;
        /**
         * Each view is found once per inflated row so recycled rows only need setText.
         */
        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            bookingid = itemView.findViewById(R.id.bookingid);
            agname = itemView.findViewById(R.id.agname);
            customerid = itemView.findViewById(R.id.customerid);
            project = itemView.findViewById(R.id.project);
            Paidamount = itemView.findViewById(R.id.Paidamount);
            Plotno = itemView.findViewById(R.id.Plotno);
            plantype = itemView.findViewById(R.id.plantype);
            plotcost = itemView.findViewById(R.id.plotcost);
            Amt = itemView.findViewById(R.id.Amt);
            date1 = itemView.findViewById(R.id.date1);
            back_color =  itemView.findViewById(R.id.back_color);


        }
    }
}
