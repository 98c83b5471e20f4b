package com.project.hsquare.Sell;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mlsdev.animatedrv.AnimatedRecyclerView;
import com.project.hsquare.Adapter.MyDirTeamAdapter;
import com.project.hsquare.Model.MyDirMemberModel;
import com.project.hsquare.R;

import java.util.ArrayList;

/**
 * Prepares a vertical list for MyDirMemberModel rows and a back button that closes the screen.
 * Within this class, names is never filled and no adapter is set.
 */
public class MyDirectTeamActivity extends AppCompatActivity {
    AnimatedRecyclerView dir_recyclerview;
    MyDirMemberModel myDirMemberModel;
    MyDirTeamAdapter myDirTeamAdapter;
    ArrayList<MyDirMemberModel> names;
    ImageView BackBtn;
    LinearLayout animation;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_direct_team);

        BackBtn=(ImageView)findViewById(R.id.BackBtn);
        animation=(LinearLayout)findViewById(R.id.animation);
        BackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();

            }
        });
        dir_recyclerview=(AnimatedRecyclerView)findViewById(R.id.dir_recyclerview);
        names = new ArrayList<MyDirMemberModel>();
        // Item changes do not resize the list itself, so the recycler can skip relayout when
        // contents change.
        dir_recyclerview.setHasFixedSize(true);
        dir_recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }
}
