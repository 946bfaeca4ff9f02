/*
 * Lists recommended contacts in two sections, one row per contact under email and one under
 * LinkedIn, and shows an empty placeholder when there are none. setDataList can be called before
 * or after the view is built. It always stores the list but redraws only once init has set the
 * view, and init draws a list stored earlier. Tapping an email row opens the email composer with
 * that address, tapping a LinkedIn row opens the link through BaseUtils.geWeb, and rows whose
 * value is empty do nothing.
 */
package com.drasavel.crm.abker.fragment.nuggets.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.email.newemail.EmailWriteActivity;
import com.drasavel.crm.abker.base.activity.StatusBaseFragment;
import com.drasavel.crm.abker.modelbean.nugget.NuggetDetailRecommendContactModel;
import com.drasavel.crm.abker.utils.BaseUtils;
import com.drasavel.crm.abker.utils.Constant;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class NuggetContact0209Fragment extends StatusBaseFragment {
    private List<NuggetDetailRecommendContactModel> dataList;

    private View view;

    private LinearLayout empty_view;
    private LinearLayout emailLin, linkedInLin;

    @Override
    protected void setEvent() {

    }

    @Override
    protected void observerViewModel() {

    }


    /**
     * Attaches an empty argument bundle; nothing in this class reads it.
     */
    public static NuggetContact0209Fragment newInstance() {
        NuggetContact0209Fragment fragment = new NuggetContact0209Fragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void init(View rootView) {
        view = rootView;
        empty_view = view.findViewById(R.id.empty_view);
        emailLin = view.findViewById(R.id.email_lin);
        linkedInLin = view.findViewById(R.id.linkedin_lin);

        // Content mode is shown even with no data, and emptiness is signalled by empty_view inside
        // the content, not by the status layout's empty mode.
        mLayoutHelper.showLayout(Constant.StatusViewType.contentMode);
        view = rootView;
        // A list set before the view existed is drawn here.
        if(!StringUtils.isEmpty(dataList))
        {
            empty_view.setVisibility(View.GONE);
            setDataList(dataList);
        }else
        {
            empty_view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_nugget_contact_0209_layout;
    }

    private void addEmailItemData(List<NuggetDetailRecommendContactModel> dataList) {
        emailLin.removeAllViews();
        // Every contact gets a row even without an email; such rows show the title after
        // formatNull2Empty, and their taps do nothing.
        for (int i = 0; i < dataList.size(); i++) {
            View inflate = getLayoutInflater().inflate(R.layout.item_nugget_email_linkedin_layout, null);
            ImageView itemImg = inflate.findViewById(R.id.item_nugget_img);
            itemImg.setImageResource(R.drawable.email_icon);
            TextView itemTitle = inflate.findViewById(R.id.item_nugget_title);
            TextView itemDesc = inflate.findViewById(R.id.item_nugget_desc);
            NuggetDetailRecommendContactModel model = dataList.get(i);
            itemTitle.setText(StringUtils.formatNull2Empty(model.getContactEmail()));
            // The subtitle is the name and the position joined by a single space.
            itemDesc.setText(StringUtils.formatNull2Empty(model.getContactName()) + " " + StringUtils.formatNull2Empty(model.getContactPosition()));
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!StringUtils.isEmpty(model.getContactEmail())) {
                        ArrayList<String> emaiList = new ArrayList<>();
                        emaiList.add(model.getContactEmail());
                        EmailWriteActivity.startAction(getActivity(), -1, 0, emaiList);
                    }
                }
            });

            emailLin.addView(inflate);
        }
    }

    /**
     * Mirrors addEmailItemData, with the LinkedIn URL as the title and the link target.
     */
    private void addLinedInItemData(List<NuggetDetailRecommendContactModel> dataList) {
        linkedInLin.removeAllViews();
        for (int i = 0; i < dataList.size(); i++) {
            View inflate = getLayoutInflater().inflate(R.layout.item_nugget_email_linkedin_layout, null);
            ImageView itemImg = inflate.findViewById(R.id.item_nugget_img);
            itemImg.setImageResource(R.drawable.linked_in_icon);
            TextView itemTitle = inflate.findViewById(R.id.item_nugget_title);
            TextView itemDesc = inflate.findViewById(R.id.item_nugget_desc);
            NuggetDetailRecommendContactModel model = dataList.get(i);
            itemTitle.setText(StringUtils.formatNull2Empty(model.getContactLinkedInUrl()));
            itemDesc.setText(StringUtils.formatNull2Empty(model.getContactName()) + " " + StringUtils.formatNull2Empty(model.getContactPosition()));

            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!StringUtils.isEmpty(model.getContactLinkedInUrl())) {
                        // Exceptions from opening the link are logged so they do not escape the
                        // tap handler.
                        try {
                            BaseUtils.geWeb(getActivity(), model.getContactLinkedInUrl());
                        } catch (Exception e) {
                            MyLog.d( e.getMessage());
                        }
                    }
                }
            });
            linkedInLin.addView(inflate);
        }
    }

    /**
     * Public entry for the host; if the view is not built yet, the stored list is drawn later by
     * init.
     */
    public void setDataList(List<NuggetDetailRecommendContactModel> dataList) {
        this.dataList = dataList;
        if (view == null) {
            return;
        }
        // An empty list shows empty_view and clears the rows drawn earlier.
        if (!StringUtils.isEmpty(dataList))  {
            addEmailItemData(dataList);
            addLinedInItemData(dataList);
            empty_view.setVisibility(View.GONE);
            mLayoutHelper.showLayout(Constant.StatusViewType.contentMode);
        } else {
            emailLin.removeAllViews();
            linkedInLin.removeAllViews();
            empty_view.setVisibility(View.VISIBLE);
        }
    }
}
