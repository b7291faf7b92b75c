/*
 * Binds a subject entry in a multi-type RecyclerView. Each item inflates a layout that holds a
 * GridView, and binding fills that grid with the subjects carried by a SubjectViewContent. Tapping
 * a grid cell opens HotGoodsActivity for that subject when a user id is present, and LoginActivity
 * otherwise, both through the Navigator singleton.
 */
package com.renrenex.ctyapp.index.viewprovider;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.renrenex.core.utils.Navigator;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.index.HotGoodsActivity;
import com.renrenex.ctyapp.index.adapter.SubjectGridViewAdapter;
import com.renrenex.ctyapp.index.viewcontent.SubjectViewContent;
import com.renrenex.ctyapp.usercenter.LoginActivity;
import com.renrenex.ctyapp.usercenter.UserProfileService;

import me.drakeet.multitype.ItemViewProvider;

public class SubjectViewProvider extends ItemViewProvider<SubjectViewContent, SubjectViewProvider.ViewHolder> {

    @NonNull
    protected SubjectViewProvider.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                                                @NonNull ViewGroup parent) {

        // attachToRoot is false because the RecyclerView attaches the row itself; parent is passed
        // only so the row's layout params resolve against it.
        View root = inflater.inflate(R.layout.fragment_index_item_layout_subject, parent, false);

        return new SubjectViewProvider.ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull final SubjectViewProvider.ViewHolder holder, @NonNull final SubjectViewContent mSubjectViewContent) {
        // A fresh adapter is made on every bind, so a recycled holder never keeps showing the
        // previous item's subjects.
        SubjectGridViewAdapter mSubjectGridViewAdapter = new SubjectGridViewAdapter();
        holder.mSubjectGridView.setAdapter(mSubjectGridViewAdapter);
        mSubjectGridViewAdapter.setList(mSubjectViewContent.getmSubjectList());
        holder.mSubjectGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Without a user id the tap goes to login, and no subject is opened or passed
                // along.
                if(UserProfileService.getUserId() == null) {
                    Navigator.getInstance().intent(holder.mSubjectGridView.getContext(), LoginActivity.class, null);
                    return;
                }
                Bundle args = new Bundle();
                // position indexes the same list that was handed to the adapter, so the cell
                // tapped and the subject read here match while that list is unchanged.
                args.putString("title", mSubjectViewContent.getmSubjectList().get(position).getName());
                // The id is turned into a string by concatenation, so an id of 42 travels in the
                // bundle as "42".
                args.putString("id", "" + mSubjectViewContent.getmSubjectList().get(position).getId());
                Navigator.getInstance().intent(holder.mSubjectGridView.getContext(), HotGoodsActivity.class, args);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        GridView mSubjectGridView;

        ViewHolder(View itemView) {
            super(itemView);
            mSubjectGridView = (GridView) itemView.findViewById(R.id.subject_gv);
        }
    }
}
