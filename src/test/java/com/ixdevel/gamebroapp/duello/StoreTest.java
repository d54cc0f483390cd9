/*
 * Builds each screen with Robolectric's setup(), then calls TestSupport.idle so server replies
 * arrive before any assertion. Navigation is followed by reading the shadow's next started intent,
 * checking its target class and building that activity from the intent. Server state is set up and
 * checked through TestSupport.call, using the token of whichever user signed in last. Chips come
 * from the bonus or from a purchase marked as paid through IabHelper.payNextPurchase before buy.
 * placeOrder chains store, market, order form and orders list, and the market tests reuse
 * orderForm and row.
 */
package com.ixdevel.gamebroapp.duello;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixdevel.gamebroapp.AppTestRunner;
import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.TestSupport;
import com.ixdevel.gamebroapp.Utilities.UtilityString;
import com.ixdevel.gamebroapp.connectionmanager.user.responseviews.UserView;
import com.ixdevel.gamebroapp.duello.duellodetail.DuelloDetailActivity;
import com.ixdevel.gamebroapp.duello.market.MarketActivity;
import com.ixdevel.gamebroapp.duello.myorders.MyOrdersActivity;
import com.ixdevel.gamebroapp.duello.myorders.UserOrdersActivity;
import com.ixdevel.gamebroapp.duello.result.DuelloResultActivity;
import com.ixdevel.gamebroapp.duello.store.StoreActivity;
import com.ixdevel.gamebroapp.duello.store.util.IabHelper;
import com.ixdevel.gamebroapp.duello.userlist.UserListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static com.ixdevel.gamebroapp.TestSupport.bonus;
import static com.ixdevel.gamebroapp.TestSupport.call;
import static com.ixdevel.gamebroapp.TestSupport.token;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Duel results with the head-to-head detail and the ranking, the chip store over the billing stand-in, the gift
 * market's orders and the order lists, against the server stand-in. Every test signs in new users.
 */
@RunWith(AppTestRunner.class)
public class StoreTest {

    @Test
    public void duelResultOpensHeadToHeadAndRanking() throws Exception {
        // token() is read right after each sign-in, because the next sign-in replaces the current
        // user. The second user stays the one on the screens.
        UserView berk = TestSupport.signIn(TestSupport.freshGsm(), "Berk Sonuç");
        String berkToken = token();
        UserView ayla = TestSupport.signIn(TestSupport.freshGsm(), "Ayla Sonuç");
        String aylaToken = token();
        bonus(aylaToken);
        bonus(berkToken);
        // The second user creates a 10-chip duel with 2 seats, before the first user joins.
        String duel = call("POST", "/duello/create", "{\"CategoryId\":1,\"MaxUserCount\":2,\"ChipCount\":10,\"IsPrivate\":false}",
                aylaToken).get("PrimitiveResponseValue").getAsString();
        // Opens the results screen while the duel still has one user, to check the detail page in
        // that state.
        DuelloResultActivity waiting = Robolectric.buildActivity(DuelloResultActivity.class).setup().get();
        TestSupport.idle();
        row((RecyclerView) waiting.findViewById(R.id.rvDuelloResults), 0).findViewById(R.id.tvResultDetail).performClick();
        DuelloDetailActivity alone = Robolectric.buildActivity(DuelloDetailActivity.class, shadowOf(waiting).getNextStartedActivity()).setup().get();
        assertEquals("Ayla Sonuç", text(alone.getWindow().getDecorView(), R.id.tvHomeName));   // nobody has joined yet
        // The join fills the second and last seat.
        call("POST", "/duello/join", "{\"DuelloId\":\"" + duel + "\"}", berkToken);
        // Reads the matches before any answers, so the list holds every card.
        JsonArray matches = call("GET", "/duello/" + duel + "/matchs", null, aylaToken).getAsJsonObject("EntityData").getAsJsonArray("Matchs");
        // Each pick is indexed by match position. 1, 0 and 2 select Odds1, Odds0 and Odds2 through
        // odds().
        int[] aylaPicks = {1, 0, 2};
        int[] berkPicks = {2, 2, 1};
        for (int i = 0; i < matches.size(); i++) {
            String match = matches.get(i).getAsJsonObject().get("MatchId").getAsString();
            call("POST", "/duello/MatchAnswer", "{\"DuelloId\":\"" + duel + "\",\"MatchId\":\"" + match + "\",\"Answer\":" + aylaPicks[i] + "}", aylaToken);
            call("POST", "/duello/MatchAnswer", "{\"DuelloId\":\"" + duel + "\",\"MatchId\":\"" + match + "\",\"Answer\":" + berkPicks[i] + "}", berkToken);
        }

        DuelloResultActivity results = Robolectric.buildActivity(DuelloResultActivity.class).setup().get();
        TestSupport.idle();
        RecyclerView list = (RecyclerView) results.findViewById(R.id.rvDuelloResults);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = row(list, 0);
        assertEquals("Maç Sonucu", text(row, R.id.tvResultCategory));
        // The row shows the 10-chip stake and 2 of 2 users.
        assertEquals("10 Chip   2/2 Kişi", text(row, R.id.tvResultChip));
        assertEquals(results.getString(R.string.devam_ediyor), text(row, R.id.tvResultStatus));

        row.findViewById(R.id.tvResultDetail).performClick();
        Intent detailIntent = shadowOf(results).getNextStartedActivity();
        assertEquals(DuelloDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        DuelloDetailActivity detail = Robolectric.buildActivity(DuelloDetailActivity.class, detailIntent).setup().get();
        assertEquals("Ayla Sonuç", text(detail.getWindow().getDecorView(), R.id.tvHomeName));
        assertEquals("Berk Sonuç", text(detail.getWindow().getDecorView(), R.id.tvAwayName));
        LinearLayout rows = (LinearLayout) detail.findViewById(R.id.llContainer);
        // The detail page has one row per match. Each row shows the odds of the home and away
        // player's pick.
        assertEquals(matches.size(), rows.getChildCount());
        for (int i = 0; i < matches.size(); i++) {
            JsonObject match = matches.get(i).getAsJsonObject();
            assertEquals(odds(match, aylaPicks[i]), text(rows.getChildAt(i), R.id.tvOdds));
            assertEquals(odds(match, berkPicks[i]), text(rows.getChildAt(i), R.id.tvAwayOdds));
        }

        row.findViewById(R.id.tvResultRanking).performClick();
        Intent rankingIntent = shadowOf(results).getNextStartedActivity();
        assertEquals(UserListActivity.class.getName(), rankingIntent.getComponent().getClassName());
        UserListActivity ranking = Robolectric.buildActivity(UserListActivity.class, rankingIntent).setup().get();
        RecyclerView users = (RecyclerView) ranking.findViewById(R.id.rvPackageList);
        assertEquals(2, users.getAdapter().getItemCount());
        // The ranking lists the second user first and the joiner second.
        assertEquals("1.", text(row(users, 0), R.id.tvUserRank));
        assertEquals(ayla.getName(), text(row(users, 0), R.id.tvUserName));
        assertEquals(berk.getName(), text(row(users, 1), R.id.tvUserName));
    }

    @Test
    public void paidChipPackageIsCreditedAndShown() throws Exception {
        UserView me = TestSupport.signIn(TestSupport.freshGsm(), "Cem Mağaza");
        StoreActivity store = Robolectric.buildActivity(StoreActivity.class).setup().get();
        TestSupport.idle();
        TextView chips = (TextView) store.findViewById(R.id.tvStoreChip);
        // A new user starts with 0 chips.
        assertEquals("Chip: 0", chips.getText().toString());

        // Marks the next purchase as paid. Package index 1 then credits 1000 chips.
        IabHelper.payNextPurchase();
        buy(store, 1);
        assertEquals(1000, chips(me.getId()));
        assertEquals("Chip: 1000", chips.getText().toString());
        assertEquals(store.getString(R.string.satin_alma_basarili), ShadowToast.getTextOfLatestToast());
        // The activity's cached profile is updated along with the label.
        assertEquals(1000, store.getDefaultProfile().getCounts().getChipCount());
    }

    @Test
    public void unpaidPurchaseCreditsNothing() throws Exception {
        UserView me = TestSupport.signIn(TestSupport.freshGsm(), "Deniz Mağaza");
        StoreActivity store = Robolectric.buildActivity(StoreActivity.class).setup().get();
        TestSupport.idle();

        // No payNextPurchase was called, so this purchase of package 0 credits nothing and shows
        // no toast.
        buy(store, 0);
        assertEquals(0, chips(me.getId()));
        assertEquals("Chip: 0", ((TextView) store.findViewById(R.id.tvStoreChip)).getText().toString());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void giftOrderFromTheStoreSpendsChipsAndIsListed() throws Exception {
        UserView me = TestSupport.signIn(TestSupport.freshGsm(), "Ece Market");
        MyOrdersActivity orders = placeOrder();

        // 1000 bought minus the 300-chip scarf leaves 700.
        assertEquals(700, chips(me.getId()));
        RecyclerView list = (RecyclerView) orders.findViewById(R.id.rvMyOrderList);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = row(list, 0);
        assertEquals("Taraftar Atkısı", text(row, R.id.tvOrderName));
        assertEquals("300 Chip", text(row, R.id.tvOrderChip));
        assertEquals(orders.getString(R.string.hazirlaniyor), text(row, R.id.tvOrderStatus));
    }

    @Test
    public void orderWithAnEmptyAddressIsNotSent() throws Exception {
        UserView me = TestSupport.signIn(TestSupport.freshGsm(), "Fatma Market");
        // The form is filled with an empty address and a valid phone number.
        AlertDialog form = orderForm(Robolectric.buildActivity(MarketActivity.class).setup().get(), "", "5551112233");
        // The form stays open, a toast is shown and no order reaches the server.
        assertTrue(form.isShowing());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.ilgili_alanlari_doldur), ShadowToast.getTextOfLatestToast());
        assertEquals(0, call("GET", "/orders/" + me.getId(), null, token()).getAsJsonArray("EntityDataList").size());
    }

    @Test
    public void orderWithoutEnoughChipsLeadsToTheStore() throws Exception {
        // This user has 0 chips, so a complete form gets the store dialog instead of an order.
        UserView me = TestSupport.signIn(TestSupport.freshGsm(), "Gül Market");
        MarketActivity market = Robolectric.buildActivity(MarketActivity.class).setup().get();
        orderForm(market, "Çiçek Sok. 5 İstanbul", "5551112233");
        DialogFragment dialog = (DialogFragment) market.getSupportFragmentManager().findFragmentByTag("direct_orders");
        assertNotNull(dialog);
        assertEquals(0, call("GET", "/orders/" + me.getId(), null, token()).getAsJsonArray("EntityDataList").size());

        ((AlertDialog) dialog.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        assertEquals(StoreActivity.class.getName(), shadowOf(market).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anotherUsersOrdersAreListed() throws Exception {
        UserView buyer = TestSupport.signIn(TestSupport.freshGsm(), "Hakan Market");
        placeOrder();
        // A second user signs in, so the list below is read while someone else is current.
        TestSupport.signIn(TestSupport.freshGsm(), "İpek Bakan");

        // as UserProfileActivity opens a user's orders
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserOrdersActivity.class)
                .putExtra(RuntimeEnvironment.getApplication().getString(R.string.key_user_view), buyer.getId());
        // The buyer's id is passed under key_user_view, and the list shows that buyer's order.
        UserOrdersActivity orders = Robolectric.buildActivity(UserOrdersActivity.class, intent).setup().get();
        TestSupport.idle();
        RecyclerView list = (RecyclerView) orders.findViewById(R.id.rvMyOrderList);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Taraftar Atkısı", text(row(list, 0), R.id.tvOrderName));
    }

    @Test
    public void userWithNoOrdersSeesTheEmptyNote() {
        TestSupport.signIn(TestSupport.freshGsm(), "Jale Boş");
        MyOrdersActivity orders = Robolectric.buildActivity(MyOrdersActivity.class).setup().get();
        TestSupport.idle();
        assertEquals(View.VISIBLE, orders.findViewById(R.id.noOrder).getVisibility());
        // With no orders, the adapter is never set and only the empty note shows.
        assertNull(((RecyclerView) orders.findViewById(R.id.rvMyOrderList)).getAdapter());
    }

    /** Buys 1000 chips in the store, goes on to the market, orders the 300-chip scarf and opens the orders. */
    private MyOrdersActivity placeOrder() {
        StoreActivity store = Robolectric.buildActivity(StoreActivity.class).setup().get();
        TestSupport.idle();
        IabHelper.payNextPurchase();
        buy(store, 1);
        // From the store, the market link opens the market screen.
        store.findViewById(R.id.tvGoMarket).performClick();
        Intent marketIntent = shadowOf(store).getNextStartedActivity();
        assertEquals(MarketActivity.class.getName(), marketIntent.getComponent().getClassName());
        MarketActivity market = Robolectric.buildActivity(MarketActivity.class, marketIntent).setup().get();
        orderForm(market, "Çiçek Sok. 5 İstanbul", "5551112233");

        // A successful order shows a dialog. Its positive button opens the user's own order list.
        AlertDialog success = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(success.isShowing());
        success.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        Intent ordersIntent = shadowOf(market).getNextStartedActivity();
        assertEquals(MyOrdersActivity.class.getName(), ordersIntent.getComponent().getClassName());
        MyOrdersActivity orders = Robolectric.buildActivity(MyOrdersActivity.class, ordersIntent).setup().get();
        TestSupport.idle();
        return orders;
    }

    /** Opens the first product's order form on the market, fills it in and confirms; returns the form. */
    private static AlertDialog orderForm(MarketActivity market, String address, String phone) {
        // Idles first so the product list has arrived before it is laid out.
        TestSupport.idle();
        RecyclerView products = (RecyclerView) market.findViewById(R.id.rvMarketList);
        View tile = row(products, 0);
        assertEquals("Taraftar Atkısı", text(tile, R.id.tvProductName));
        tile.findViewById(R.id.tvProductBuy).performClick();
        // The latest alert dialog is the order form that the buy button just opened.
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) form.findViewById(R.id.etOrderAddress)).setText(address);
        ((EditText) form.findViewById(R.id.etOrderPhone)).setText(phone);
        form.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        return form;
    }

    /**
     * chipPackage is the index of the package view inside llPackages. The tests use 0 and 1.
     */
    private static void buy(StoreActivity store, int chipPackage) {
        ViewGroup packages = (ViewGroup) store.findViewById(R.id.llPackages);
        packages.getChildAt(chipPackage).findViewById(R.id.tvPackageBuy).performClick();
        TestSupport.idle();
    }

    /**
     * Measures and lays out at 1080 by 4000 pixels so the row at position is bound.
     * findViewHolderForAdapterPosition returns null for a row that was not laid out.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Picks Odds1 for 1, Odds0 for 0 and Odds2 for anything else, then formats the value with the
     * app's own UtilityString so it matches the text shown.
     */
    private static String odds(JsonObject match, int pick) {
        return UtilityString.getTwoCharAfterDatText(match.get(pick == 1 ? "Odds1" : pick == 0 ? "Odds0" : "Odds2").getAsDouble());
    }

    /**
     * Uses the current user's token, so the balance is read by whoever signed in last.
     */
    private static int chips(String userId) {
        return call("GET", "/user/" + userId + "/false", null, token()).getAsJsonObject("EntityData")
                .getAsJsonObject("Counts").get("ChipCount").getAsInt();
    }
}
