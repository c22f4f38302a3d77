/*
 * Builds one page of the intro pager: the "index" argument picks the page, and only the third page
 * (index 2) shows a start button, which sends the user to login or to MainActivity and closes the
 * host activity.
 */
package com.garretia.app.ui.pub;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garretia.app.R;
import com.garretia.app.config.UserManager;
import com.garretia.app.ui.login.login.LoginActivity;

public class LeaderFragment extends Fragment {

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // getArguments() must be non-null; a missing "index" key reads as 0 and gives the first
        // page.
        int position = getArguments().getInt("index");
        View img = inflater.inflate(R.layout.item_leader_view, null);
        setupPage(position, img);
        return img;
    }


    private void setupPage(int position, View view) {
        ImageView start, img;
        img = view.findViewById(R.id.img);
        start = view.findViewById(R.id.start);
        // The start button is hidden first, so any index other than 2, including values outside 0
        // to 2, leaves it gone.
        start.setVisibility(View.GONE);
        switch (position) {
            case 0:
                img.setImageResource(R.drawable.ic_launcher);
                break;
            case 1:
                img.setImageResource(R.drawable.ic_launcher);
                break;
            case 2:
                img.setImageResource(R.drawable.ic_launcher);
                start.setVisibility(View.VISIBLE);
                start.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        enterApp();
                    }
                });
                break;
        }
    }

    public void enterApp() {
        // A user who is not logged in goes to the login screen instead of the main screen;
        // finishing the host in both branches keeps the intro pages off the back stack.
        if (!UserManager.getInstance().isLoggedIn()) {
            LoginActivity.start(getContext());
            getActivity().finish();
            return;
        }

        Intent intent = new Intent();
        intent.setClass(getActivity(), MainActivity.class);
        getActivity().startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        System.gc();
    }


}
