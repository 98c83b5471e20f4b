/*
 * Shows ChequeModel entries in a RecyclerView using the cheque_item layout, one row each with
 * agent, booking id, customer, site, paid amount, pay date, pay mode and payment status.
 * onCreateViewHolder inflates a row and caches its views. onBindViewHolder copies the chosen
 * entry's text into them. getItemCount, read from the list, limits which positions RecyclerView
 * binds.
 */
package com.project.hsquare.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.project.hsquare.Model.ChequeModel;
import com.project.hsquare.R;

import java.util.ArrayList;

public class ChequeAdapter extends RecyclerView.Adapter<ChequeAdapter.ViewHolder> {

    /**
     * Shared with the caller rather than copied; rows update only after a notify call follows a
     * change.
     */
    private ArrayList<ChequeModel> names;
    Context context;

    public ChequeAdapter(ArrayList<ChequeModel> names, Context context) {
        this.names = names;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot false: parent supplies layout params, and RecyclerView performs the attach.
        final View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cheque_item, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Each field is rewritten on every bind because holders are reused across positions and
        // would otherwise keep stale text.
        holder.AgentName.setText(names.get(position).getAgentName());
        holder.booking_Id.setText(names.get(position).getBookingId());
        holder.customername.setText(names.get(position).getCustomername());
        holder.sitedet.setText(names.get(position).getSitedet());
        holder.Paidamount.setText(names.get(position).getPaidamount());
        holder.paydate.setText(names.get(position).getPaydate());
        holder.paymode.setText(names.get(position).getPaymode());
        // Status is shown as the model provides it; no mapping or colouring is applied in this
        // method.
        holder.paymentstatus.setText(names.get(position).getPaymentstatus());


    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows, so onBindViewHolder is never reached.
        return names.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView AgentName,booking_Id,customername,sitedet,Paidamount,paymode,paydate,paymentstatus;
        CardView back_color;
        /**
         * findViewById runs once per new row here instead of on each bind.
         */
        ViewHolder(View itemView) {
            super(itemView);
            AgentName = itemView.findViewById(R.id.AgentName);
            booking_Id = itemView.findViewById(R.id.booking_Id);
            customername = itemView.findViewById(R.id.customername);
            sitedet = itemView.findViewById(R.id.sitedet);
            Paidamount = itemView.findViewById(R.id.Paidamount);
            paymode = itemView.findViewById(R.id.paymode);
            paydate = itemView.findViewById(R.id.paydate);
            paymentstatus = itemView.findViewById(R.id.paymentstatus);


        }
    }
}
