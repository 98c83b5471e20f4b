/*
 * Builds the dashboard screen for the logged-in user, whose id is read from AppManager's User_Id
 * preference. Creating the view starts two independent background requests. Dashboard fills the
 * income, group and business figures and stores the referral code. ViewProfile loads the profile
 * photo. The top-up card opens TopUpActivity, and the refer card shares a text invitation
 * containing referId, which stays "" until the dashboard reply arrives.
 */
package com.project.hsquare.Fragment;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.project.hsquare.AppManager;
import com.project.hsquare.Myutil.WebService;
import com.project.hsquare.Profile_Details.TopUpActivity;
import com.project.hsquare.R;

import org.json.JSONObject;

public class HomeFragment extends Fragment {
    TextView Directmember, totalactivemem, totalteaam, totelright, payoutwallet, totalleft, self_ba, team_ba, total_ba, self_business_id, tvtotal,tvName;
    ImageView Iv_View,ivUser_Image;
    /**
     * Set only by Dashboard's onPostExecute; the share action reads it at click time, so a share
     * before the reply arrives sends an empty code.
     */
    String referId = "";
    CardView CardTopUp,card_refer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_home, container, false);
        Directmember = root.findViewById(R.id.Directmember);
        totalactivemem = root.findViewById(R.id.totalactivemem);
        totalteaam = root.findViewById(R.id.totalteaam);
        totelright = root.findViewById(R.id.totelright);
        payoutwallet = root.findViewById(R.id.payoutwallet);
        totalleft = root.findViewById(R.id.totalleft);
        self_ba = root.findViewById(R.id.self_ba);
        team_ba = root.findViewById(R.id.team_ba);
        total_ba = root.findViewById(R.id.total_ba);
        self_business_id = root.findViewById(R.id.self_business_id);
        tvtotal = root.findViewById(R.id.tvtotal);
        ivUser_Image = root.findViewById(R.id.ivUser_Image);
        tvName = root.findViewById(R.id.tvName);
        CardTopUp = root.findViewById(R.id.CardTopUp);
        card_refer = root.findViewById(R.id.card_refer);

        CardTopUp.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), TopUpActivity.class));
        });
        // Builds a plain-text ACTION_SEND intent and wraps it in a chooser so the user picks the
        // app to share with.
        card_refer.setOnClickListener(view -> {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "I'm inviting you " +"to HSquare Ventures Pvt. Ltd" + ", here's my referral code : " + referId);
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share link !"));
        });


        // The two tasks run independently and their replies can arrive in either order; each
        // touches only its own views.
        new Dashboard().execute();
        new ViewProfile().execute();


        return root;
    }

    /**
     * Fetches the dashboard figures for the stored User_Id and writes them into the tiles in
     * onPostExecute.
     */
    public class Dashboard extends AsyncTask<String, Void, Void> {
        String displayText;

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected Void doInBackground(String... strings) {

            displayText = WebService.Dashboard(AppManager.getPrefeb("User_Id"), "Dashboard");
            return null;
        }


        @Override
        protected void onPostExecute(Void aVoid) {
            // Same usability filter as the other screens' replies. A rejected reply, a Status
            // false or a parse error leaves the tiles at their layout defaults and shows no
            // message.
            if (!"".equals(displayText) && displayText != null && !"connection fault".equals(displayText) && !displayText.contains("recvfrom failed: ECONNRESET (Connection reset by peer)")) {
                Log.d("Dashboard", displayText + "");
                try {
                    JSONObject jsonObject = new JSONObject(displayText);
                    boolean Status = jsonObject.getBoolean("Status");
                    if (Status) {
                        // Only the first element of the "Prf" array is used; an empty array throws
                        // and is absorbed by the catch.
                        JSONObject obj = jsonObject.getJSONArray("Prf").getJSONObject(0);
                        // Each tile shows a label, a newline and the server value; the view names
                        // do not match their labels. For example, MyBalance "250" makes
                        // Directmember read "My Balance\n250".
                        Directmember.setText("My Balance\n" + obj.getString("MyBalance"));
                        totalactivemem.setText("Matching Income\n" + obj.getString("MatchingIncome"));
                        totalteaam.setText("Direct Income\n" + obj.getString("LevelIncome"));
                        totelright.setText("Group A\n" + obj.getString("LTeam"));
                        payoutwallet.setText("Group B\n" + obj.getString("RTeam"));
                        totalleft.setText("Total Group\n" + obj.getString("TTeam"));
                        referId = obj.getString("RefferId");
                        self_ba.setText(obj.getString("LeftBusiness"));
                        team_ba.setText(obj.getString("RightBusiness"));
                        total_ba.setText(obj.getString("TotalBusiness"));
                        // TotalBusiness fills both total_ba and tvtotal.
                        tvtotal.setText(obj.getString("TotalBusiness"));
                        self_business_id.setText(obj.getString("SelfInBusiness"));
                        // Name and join date share one text view, separated by a newline.
                        tvName.setText(obj.getString("agentname")+"\nJoin date: "+obj.getString("joindate"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }

        @Override
        protected void onProgressUpdate(Void... values) {

        }
    }

    /**
     * Fetches the profile for the stored User_Id, only to load its photo.
     */
    public class ViewProfile extends AsyncTask<String, Void, Void> {
        String displayText;

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected Void doInBackground(String... strings) {

            displayText = WebService.GetProfile(AppManager.getPrefeb("User_Id"), "GetProfile");
            return null;
        }


        @Override
        protected void onPostExecute(Void aVoid) {
            if (!"".equals(displayText) && displayText != null && !"connection fault".equals(displayText) && !displayText.contains("recvfrom failed: ECONNRESET (Connection reset by peer)")) {
                Log.d("GetProfile", displayText + "");
                try {
                    JSONObject jsonObject = new JSONObject(displayText);
                    boolean Status = jsonObject.getBoolean("Status");
                    if (Status) {
                        // Glide loads the Photo URL into the avatar, showing ic_profile_user until
                        // the image arrives; Glide is tied to this fragment, so the load follows
                        // the fragment's lifecycle.
                        Glide.with(HomeFragment.this).load(jsonObject.getString("Photo")).placeholder(R.drawable.ic_profile_user).into(ivUser_Image);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }

        @Override
        protected void onProgressUpdate(Void... values) {

        }
    }
}
