/*
 * Inflates its layout and hides the host activity's sift and search buttons. The class declares no
 * bound fields, so ButterKnife.bind has nothing to set, and init and setEvent are empty.
 */
package com.drasavel.crm.ABKE.fragment.customer.customlist;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.utils.MyLog;

public class ShareMeCustomFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_share_me_custom, container, false);

        ButterKnife.bind(this, view);
        MyLog.d("ljk", "ShareMeCustomFragment --> onCreateView");

        // These lookups assume the host activity's layout contains both buttons; otherwise
        // setVisibility is called on null.
        getActivity().findViewById(R.id.nav_sift_button).setVisibility(View.INVISIBLE);
        getActivity().findViewById(R.id.nav_search_button).setVisibility(View.INVISIBLE);

        init();
        setEvent();
        return view;
    }

    private void init() {

    }

    private void setEvent() {

    }
}
