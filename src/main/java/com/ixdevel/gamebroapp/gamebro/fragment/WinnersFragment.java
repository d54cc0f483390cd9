/*
 * Shows a winner list in a vertical RecyclerView whose adapter each subclass supplies. init stores
 * the response in the fragment's arguments, and onCreateView reads it back before it asks the
 * subclass for the adapter.
 */
package com.ixdevel.gamebroapp.gamebro.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.EntityResponse;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.GamebroWinnerList;

/**
 * One tab of a winner list: the list it was made with.
 */
public abstract class WinnersFragment extends Fragment {

    Context context;
    EntityResponse<GamebroWinnerList> response;

    /**
     * The response travels in the arguments Bundle under the key "response", so it has to be
     * Serializable. It is kept there rather than only in a field, so it is still there when the
     * system recreates the fragment.
     */
    static <F extends WinnersFragment> F init(F fragment, EntityResponse<GamebroWinnerList> response) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("response", response);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Called from onCreateView only after context and response are set, so an implementation can
     * read both fields.
     */
    abstract RecyclerView.Adapter<?> adapter();

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A fragment restored from saved state is made without init: its list comes from the arguments.
        context = getActivity();
        // The key has to match the one init writes. A fragment built without init has no
        // arguments, and this line would then fail.
        response = (EntityResponse<GamebroWinnerList>) getArguments().getSerializable("response");
        // The layout's root has to be a RecyclerView for this cast. attachToRoot is false because
        // the fragment manager attaches the returned view itself.
        RecyclerView rvWinners = (RecyclerView) inflater.inflate(R.layout.fragment_recycler_list, container, false);
        rvWinners.setLayoutManager(new LinearLayoutManager(context));
        rvWinners.setAdapter(adapter());
        return rvWinners;
    }
}
