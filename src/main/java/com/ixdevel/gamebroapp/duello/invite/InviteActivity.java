/*
 * Loads the profile's followings a page at a time and lets the user filter them and pick some. The
 * selection is sent, with the category, user count and chip stake from the intent, to create a
 * duel. Responses arrive as Otto events while the activity is resumed. The first page builds the
 * InviteAdapter, later pages are appended to it, and item clicks replace the selection. The
 * created duel's details open one of three match screens, chosen by category, and then this screen
 * finishes.
 */
package com.ixdevel.gamebroapp.duello.invite;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.Utilities.BusProvider;
import com.ixdevel.gamebroapp.application.GameBroApplication;
import com.ixdevel.gamebroapp.base.BaseActivity;
import com.ixdevel.gamebroapp.connectionmanager.base.event.EventNoConnection;
import com.ixdevel.gamebroapp.connectionmanager.base.event.EventTryAgain;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.GamebroHelper;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.enums.BetType;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.events.EventGamebroDuelloMatchs;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.DuelloDetailsView;
import com.ixdevel.gamebroapp.connectionmanager.user.UserHelper;
import com.ixdevel.gamebroapp.connectionmanager.user.events.EventGetFollowings;
import com.ixdevel.gamebroapp.connectionmanager.user.events.EventGetFollowingsMore;
import com.ixdevel.gamebroapp.duello.invite.list.EventInviteListItemClick;
import com.ixdevel.gamebroapp.duello.invite.list.InviteAdapter;
import com.ixdevel.gamebroapp.duello.matches.activity.DuelloFourWayActivity;
import com.ixdevel.gamebroapp.duello.matches.activity.DuelloHorizontalActivity;
import com.ixdevel.gamebroapp.duello.matches.activity.DuelloVerticalActivity;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

/**
 * Invites friends (the users I follow, a page at a time) into a new duel of the category, size
 * and stake chosen on DuelloCreateActivity. The server creates the duel and answers with its
 * matches, which open in the category's card screen.
 */
public class InviteActivity extends BaseActivity {

    /**
     * A response with fewer than this many users is taken as the final page. With exactly 20, the
     * scroll listener may ask for more.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * Read once from the intent extras in onCreate and passed unchanged to gamebroDuelloInvite.
     * userCount also bounds the size of the selection in invite().
     */
    private int categoryId, userCount, chipCount;
    private RecyclerView rvInviteList;
    private InviteAdapter adapter;
    /**
     * Replaced wholesale by each EventInviteListItemClick. It holds whatever list the adapter last
     * sent and is never merged.
     */
    private ArrayList<String> selectedUserIds = new ArrayList<>();
    /**
     * Index of the last page requested. Page 0 is fetched in onCreate, and each bottom-of-list
     * scroll asks for the next one.
     */
    private int page;
    /**
     * Also acts as a lock. It is set true while a further page is in flight, so repeated scroll
     * callbacks send one request, and that page's size then resets it.
     */
    private boolean lastPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("");
        }
        setNavViewLocked();

        // A missing key reads as 0. With userCount 0 or 1, invite() can never pass its size check.
        Bundle extras = getIntent().getExtras();
        categoryId = extras.getInt(getString(R.string.duello_category_key));
        userCount = extras.getInt(getString(R.string.duello_user_count));
        chipCount = extras.getInt(getString(R.string.duello_chip_count));

        rvInviteList = (RecyclerView) findViewById(R.id.rvInviteList);
        rvInviteList.setLayoutManager(new LinearLayoutManager(this));
        rvInviteList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) is false once the list cannot move further down, that is,
                // when the last row is visible. A null adapter means page 0 has not arrived, so
                // there is nothing to append to.
                if (adapter != null && !lastPage && !recyclerView.canScrollVertically(1)) {
                    lastPage = true;
                    // Pre-increment makes the first extra request page 1, following page 0 from
                    // onCreate.
                    UserHelper.getFollowingsMore(getDefaultProfile().getId(), ++page, false, false, userConnectionHelper);
                }
            }
        });
        ((EditText) findViewById(R.id.etInviteSearch)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (adapter != null) {
                    // Filtering is delegated to the adapter. Before the first page arrives there
                    // is no adapter, so typed text is not applied.
                    adapter.getFilter().filter(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        findViewById(R.id.btInvite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                invite();
            }
        });

        // Page 0 of the followings. Its answer arrives as EventGetFollowings and creates the
        // adapter.
        UserHelper.getFollowings(getDefaultProfile().getId(), 0, true, true, userConnectionHelper);
        ((GameBroApplication) getApplication()).sendAnalytics("Davet Et Ekranı-Android");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Otto delivers events only to registered objects, so responses that come while the
        // activity is paused are not handled here. Registration must stay paired across onResume
        // and onPause.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    /** The duel holds me and the invited friends, so at most userCount - 1 of them. */
    private void invite() {
        // Allowed sizes are 1 to userCount - 1. With userCount 4, one to three friends pass, and
        // four are refused with a message naming 3.
        if (selectedUserIds.isEmpty() || selectedUserIds.size() >= userCount) {
            Toast.makeText(this, getString(R.string.msg_duello_invite, userCount - 1), Toast.LENGTH_LONG).show();
        } else {
            GamebroHelper.gamebroDuelloInvite(selectedUserIds, categoryId, userCount, chipCount, true, true, gameBroConnectionHelper);
        }
    }

    @Subscribe
    public void onEventGetFollowings(EventGetFollowings event) {
        // Each call builds a fresh adapter, so any earlier list and filter are dropped.
        adapter = new InviteAdapter(event.entityListResponse.getEntityDataList(), this);
        rvInviteList.setAdapter(adapter);
        // For example, a page of 20 users leaves paging open, while a page of 7 closes it.
        lastPage = event.entityListResponse.getEntityDataList().size() < PAGE_SIZE;
        // The empty-state text shows only when page 0 holds no users.
        findViewById(R.id.tvInviteEmpty).setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Subscribe
    public void onEventGetFollowingsMore(EventGetFollowingsMore event) {
        // Releases the lock set in the scroll listener. A full page of 20 allows loading to
        // continue.
        lastPage = event.entityListResponse.getEntityDataList().size() < PAGE_SIZE;
        // The adapter is non-null here because the scroll listener asks for more pages only once
        // it exists.
        adapter.addData(event.entityListResponse.getEntityDataList());
    }

    @Subscribe
    public void onEventInviteListItemClick(EventInviteListItemClick event) {
        selectedUserIds = event.userIds;
    }

    @Subscribe
    public void onEventGamebroDuelloMatchs(EventGamebroDuelloMatchs event) {
        DuelloDetailsView details = event.entityListResponse.getEntityData();
        // MacSonucu's code picks the four-way screen, AltUst's the vertical one, and any other
        // category the horizontal one. The details travel as an extra under
        // intent_duello_match_key.
        Class<?> screen = details.getCategoryId() == BetType.MacSonucu.getCode() ? DuelloFourWayActivity.class
                : details.getCategoryId() == BetType.AltUst.getCode() ? DuelloVerticalActivity.class
                : DuelloHorizontalActivity.class;
        startActivity(new Intent(this, screen).putExtra(getString(R.string.intent_duello_match_key), details));
        // Finishing removes the invite screen, so Back from the match screen skips it.
        finish();
    }

    @Subscribe
    public void onEventTryAgain(EventTryAgain event) {
        // Only a true flag opens the dialog. The dialog is inherited, since it is not declared in
        // this class.
        if (event.isTryAgain) {
            tryAgainDialog.show();
        }
    }

    @Subscribe
    public void onEventNoConnection(EventNoConnection event) {
        if (event.isNoConnection) {
            noConnectionDialog.show();
        }
    }
}
