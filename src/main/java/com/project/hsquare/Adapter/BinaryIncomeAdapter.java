/*
 * Shows one binarytncome row per BinaryIncomeModdel entry in a RecyclerView: agent name, left and
 * right income, PAN number, cancellations, TDS, admin charge, matching income, direct business and
 * mobile number. RecyclerView calls onCreateViewHolder to inflate a row and cache its views, then
 * onBindViewHolder for each visible position to copy that entry's strings in. getItemCount sets
 * the range of positions it asks for.
 */
package com.project.hsquare.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.project.hsquare.Model.BinaryIncomeModdel;
import com.project.hsquare.R;

import java.util.ArrayList;

public class BinaryIncomeAdapter extends RecyclerView.Adapter<BinaryIncomeAdapter.ViewHolder> {

    /**
     * The caller's list is kept by reference, not copied, and is read live by getItemCount and
     * onBindViewHolder. Changes made elsewhere appear only after the adapter is notified.
     */
    ArrayList<BinaryIncomeModdel> names;
    Context context;



    public BinaryIncomeAdapter(ArrayList<BinaryIncomeModdel> names, Context context) {
        this.names = names;
        this.context = context;
    }

    @Override
    public BinaryIncomeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // while leaving the actual attach to RecyclerView. It fails if the view already has a
        // parent.
        final View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.binarytncome, parent, false);

        return new BinaryIncomeAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(BinaryIncomeAdapter.ViewHolder holder, int position) {

        // Every line re-reads names.get(position), so position must stay below names.size(). That
        // holds while getItemCount and the list agree.
        holder.AgentName.setText(names.get(position).getAgentname());
        holder.leftBusiness.setText(names.get(position).getLeftIncome());
        holder.RightBusiness.setText(names.get(position).getRightIncome());
        holder.PanCardno.setText(names.get(position).getPancardno());
        // The view with id Dagentid is filled from getCancelRight, next to CancelLeft on the
        // following line.
        holder.Dagentid.setText(names.get(position).getCancelRight());
        holder.CancelLeft.setText(names.get(position).getCancelLeft());
        holder.TDS.setText(names.get(position).getBITDS());
        holder.AdminCharge.setText(names.get(position).getBIAdminCharge());
        // FinalAmount shows the matching income; the holder binds it to R.id.matchingIncome.
        holder.FinalAmount.setText(names.get(position).getMatchingIncome());
        holder.tvDirectBussiness.setText(names.get(position).getDirectBussiness());
        holder.tvmobileno.setText(names.get(position).getMobile());


    }

    @Override
    public int getItemCount() {
        // An empty list yields zero rows and onBindViewHolder is never called.
        return names.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView AgentName,leftBusiness,RightBusiness,PanCardno,Dagentid,CancelLeft,TDS,AdminCharge,FinalAmount,tvDirectBussiness,tvmobileno;
        CardView back_color;
        /**
         * Each lookup runs once per inflated row, so rebinding during scrolling only calls
         * setText.
         */
        ViewHolder(View itemView) {
            super(itemView);
            AgentName = itemView.findViewById(R.id.AgentName);
            leftBusiness = itemView.findViewById(R.id.leftBusiness);
            RightBusiness = itemView.findViewById(R.id.RightBusiness);
            PanCardno = itemView.findViewById(R.id.PanCardno);
            Dagentid = itemView.findViewById(R.id.Dagentid);
            CancelLeft = itemView.findViewById(R.id.CancelLeft);
            TDS = itemView.findViewById(R.id.TDS);
            AdminCharge = itemView.findViewById(R.id.AdminCharge);
            FinalAmount = itemView.findViewById(R.id.matchingIncome);
            tvDirectBussiness = itemView.findViewById(R.id.tvDirectBussiness);
            tvmobileno = itemView.findViewById(R.id.tvmobileno);
            back_color =  itemView.findViewById(R.id.back_color);


        }
    }
}
