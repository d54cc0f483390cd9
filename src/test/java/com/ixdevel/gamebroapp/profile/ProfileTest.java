/*
 * Robolectric tests exercise the profile screens. Each test signs in a fresh user, creates other
 * users with TestSupport.register, and sets up follows and bets directly through TestSupport.call.
 * Here register's array is used as the id at index 0 and the token at index 1. The screen under
 * test is opened with open(), which builds the activity and idles. Results are then checked in the
 * views and again through the server API with user() and followings(), so UI actions are proven to
 * reach the server. Random name suffixes keep searches from matching users made by other tests.
 */
package com.ixdevel.gamebroapp.profile;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixdevel.gamebroapp.AppTestRunner;
import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.TestSupport;
import com.ixdevel.gamebroapp.WelcomeActivity;
import com.ixdevel.gamebroapp.connectionmanager.user.responseviews.UserView;
import com.ixdevel.gamebroapp.duello.myorders.UserOrdersActivity;
import com.ixdevel.gamebroapp.profile.activity.FollowingsActivity;
import com.ixdevel.gamebroapp.profile.activity.MyProfileActivity;
import com.ixdevel.gamebroapp.profile.activity.ProfileSettingsActivity;
import com.ixdevel.gamebroapp.profile.activity.SearchActivity;
import com.ixdevel.gamebroapp.profile.activity.UserProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.imageio.ImageIO;

import static com.ixdevel.gamebroapp.TestSupport.call;
import static com.ixdevel.gamebroapp.TestSupport.register;
import static com.ixdevel.gamebroapp.TestSupport.texts;
import static com.ixdevel.gamebroapp.TestSupport.token;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * My profile, editing it, user search with follow, another user's profile, and followings / followers, against
 * the stand-in server. Every test makes its own users.
 */
@RunWith(AppTestRunner.class)
public class ProfileTest {

    @Test
    public void myProfileFromTheDrawerShowsMyCountsAndDays() {
        // The UserView returned by signIn supplies the id and counts that later assertions compare
        // against.
        UserView me = TestSupport.signIn(TestSupport.freshGsm(), "Profil Sahibi");
        String[] fan = register("Hayran");
        // The fan follows me with the fan's own token, giving a follower count of 1.
        call("POST", "/user/follow", "{\"UserId\":\"" + me.getId() + "\"}", fan[1]);
        call("POST", "/user/follow", "{\"UserId\":\"" + register("Yıldız")[0] + "\"}", token());
        // One bet by me, so that the feed shows a "1" below.
        call("POST", "/gamebro/match", "{\"MatchId\":\"MT-06\",\"BetType\":1,\"Answer\":1,\"BonusMultiplier\":1}", token());

        // SearchActivity is opened only for its navigation drawer; the drawer's menu items are
        // looked up by string resource ids.
        SearchActivity any = open(null, SearchActivity.class);
        ((NavigationView) any.findViewById(R.id.nvBase)).getMenu().performIdentifierAction(R.string.my_profile, 0);
        MyProfileActivity profile = open(shadowOf(any).getNextStartedActivity(), MyProfileActivity.class);

        assertEquals("Profil Sahibi", text(profile, R.id.tvMyProfileName));
        assertEquals("1", text(profile, R.id.tv_follower_count));
        assertEquals("1", text(profile, R.id.tv_following_count));
        // The chip count must match the value the server returned at sign-in.
        assertEquals(String.valueOf(me.getCounts().getChipCount()), text(profile, R.id.tvMyChip));
        assertTrue(texts(profile.findViewById(R.id.rvFeed)).contains("1"));
    }

    @Test
    public void nameAndPhotoAreSaved() throws Exception {
        UserView me = TestSupport.signIn(TestSupport.freshGsm(), "Eski Ad");
        MyProfileActivity profile = open(null, MyProfileActivity.class);
        // Settings opens for a result from the profile screen.
        profile.findViewById(R.id.flSettings).performClick();
        ProfileSettingsActivity settings = open(shadowOf(profile).getNextStartedActivityForResult().intent,
                ProfileSettingsActivity.class);
        assertEquals("Eski Ad", ((EditText) settings.findViewById(R.id.profileName)).getText().toString());

        settings.findViewById(R.id.flProfilePic).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // Choosing the second item of the photo dialog must start an ACTION_GET_CONTENT picker.
        Intent pick = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Uri photo = Uri.parse("content://media/external/images/1");
        // Registers the JPEG bytes under the content URI so that the activity can read the picked
        // photo through its ContentResolver.
        shadowOf(settings.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(jpeg()));
        shadowOf(settings).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        TestSupport.idle();
        // pictureUploaded turns true only after the upload that follows the pick has finished.
        assertTrue(settings.pictureUploaded);

        ((EditText) settings.findViewById(R.id.profileName)).setText("Yeni Ad");
        settings.findViewById(R.id.btSave).performClick();
        TestSupport.idle();

        // Saving returns to the main menu.
        assertEquals(WelcomeActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        JsonObject saved = user(me.getId());
        assertEquals("Yeni Ad", saved.get("Name").getAsString());
        // The server must store the name and the exact URL of the uploaded file.
        assertEquals(settings.uploadedFileName, saved.get("PictureUrl").getAsString());
        // A real HTTP GET on the uploaded URL must return 200, so the file is actually served.
        assertEquals(200, ((HttpURLConnection) new URL(settings.uploadedFileName).openConnection()).getResponseCode());
        // The locally kept default profile must also hold the new name.
        assertEquals("Yeni Ad", settings.getDefaultProfile().getName());
    }

    @Test
    public void emptyNameIsNotSent() {
        UserView me = TestSupport.signIn(TestSupport.freshGsm(), "Adım Var");
        ProfileSettingsActivity settings = open(null, ProfileSettingsActivity.class);
        ((EditText) settings.findViewById(R.id.profileName)).setText("   ");
        // A name of only spaces counts as empty.
        settings.findViewById(R.id.btSave).performClick();
        TestSupport.idle();

        assertEquals(settings.getString(R.string.msg_empty_name), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(settings).getNextStartedActivity());
        // The server still holds the old name, so nothing was sent.
        assertEquals("Adım Var", user(me.getId()).get("Name").getAsString());
    }

    @Test
    public void searchFindsAUserAndFollowsThem() {
        UserView me = TestSupport.signIn(TestSupport.freshGsm(), "Arayan");
        // A random six-character suffix makes the name unique, so the search finds only this
        // test's user.
        String name = "Bulunan " + UUID.randomUUID().toString().substring(0, 6);
        String[] found = register(name);

        SearchActivity search = search(name);
        assertTrue(texts(search.findViewById(R.id.followingsList)).contains(name));
        // findViewById returns the first follow icon in the list, so this relies on the searched
        // user being the first row.
        search.findViewById(R.id.iv_item_follow_user).performClick();
        TestSupport.idle();

        assertTrue(followings(me.getId()).contains(found[0]));
        // user() reads with my token, so IsFollow is the follow state as seen by me.
        assertTrue(user(found[0]).get("IsFollow").getAsBoolean());
    }

    @Test
    public void searchWithNoResultSaysSo() {
        TestSupport.signIn(TestSupport.freshGsm(), "Arayan");
        // A random query that no user's name can match.
        SearchActivity search = search("kimse-yok-" + UUID.randomUUID());
        assertTrue(texts(search.findViewById(R.id.followingsList)).contains(search.getString(R.string.infonousername)));
    }

    @Test
    public void anotherUsersProfileShowsTheirDaysAndOrders() {
        TestSupport.signIn(TestSupport.freshGsm(), "Bakan");
        String name = "Oyuncu " + UUID.randomUUID().toString().substring(0, 6);
        String[] other = register(name);
        // The other user places a bet with their own token, so their profile feed has one entry.
        call("POST", "/gamebro/match", "{\"MatchId\":\"MT-07\",\"BetType\":2,\"Answer\":2,\"BonusMultiplier\":1}", other[1]);

        SearchActivity search = search(name);
        ((View) search.findViewById(R.id.tv_item_name_surname).getParent()).performClick();
        // Clicking the parent of the name view, which is the row, opens the other user's profile.
        UserProfileActivity profile = open(shadowOf(search).getNextStartedActivity(), UserProfileActivity.class);

        assertEquals(name, text(profile, R.id.tvUserProfileName));
        assertEquals(View.VISIBLE, profile.llFollowButton.getVisibility());
        assertTrue(texts(profile.findViewById(R.id.rvFeed)).contains("1"));
        profile.findViewById(R.id.llBadges).performClick();
        Intent orders = shadowOf(profile).getNextStartedActivity();
        assertEquals(UserOrdersActivity.class.getName(), orders.getComponent().getClassName());
        // The orders screen gets the profile owner's id under the bundle_user_id extra.
        assertEquals(other[0], orders.getStringExtra(profile.getString(R.string.bundle_user_id)));
    }

    @Test
    public void followThenUnfollowOnAProfile() {
        UserView me = TestSupport.signIn(TestSupport.freshGsm(), "Takipçi");
        String[] other = register("Takip Edilecek");
        // This profile is opened by id alone, under the R.string.id key, without a UserView.
        Intent byId = new Intent().putExtra(RuntimeEnvironment.getApplication().getString(R.string.id), other[0]);
        UserProfileActivity profile = open(byId, UserProfileActivity.class);

        profile.llFollowButton.performClick();
        TestSupport.idle();
        assertTrue(followings(me.getId()).contains(other[0]));
        // After following, the unfollow button takes the follow button's place.
        assertEquals(View.VISIBLE, profile.llUnFollowButton.getVisibility());

        profile.llUnFollowButton.performClick();
        TestSupport.idle();
        assertFalse(followings(me.getId()).contains(other[0]));
        // After unfollowing, the follow button returns and the server no longer lists the user.
        assertEquals(View.VISIBLE, profile.llFollowButton.getVisibility());
    }

    @Test
    public void followingsAndFollowersOfMyProfile() {
        UserView me = TestSupport.signIn(TestSupport.freshGsm(), "Merkez");
        call("POST", "/user/follow", "{\"UserId\":\"" + register("Ayla Takip")[0] + "\"}", token());
        call("POST", "/user/follow", "{\"UserId\":\"" + register("Bora Takip")[0] + "\"}", token());
        call("POST", "/user/follow", "{\"UserId\":\"" + me.getId() + "\"}", register("Cem Takipçi")[1]);
        MyProfileActivity profile = open(null, MyProfileActivity.class);

        profile.findViewById(R.id.llMyFollowings).performClick();
        FollowingsActivity followings = open(shadowOf(profile).getNextStartedActivityForResult().intent, FollowingsActivity.class);
        assertEquals(followings.getString(R.string.followings), text(followings, R.id.titleTextView));
        // Before any filter, both followings must be listed.
        assertTrue(texts(followings.findViewById(R.id.following_list)).containsAll(List.of("Ayla Takip", "Bora Takip")));
        ((EditText) followings.findViewById(R.id.etSearch)).setText("bora");
        // idle() alone is enough for the filter here, unlike search(), which also advances the
        // clock by 1100 ms.
        TestSupport.idle();
        assertEquals(List.of("Bora Takip"), texts(followings.findViewById(R.id.following_list)));

        profile.findViewById(R.id.llMyFollowers).performClick();
        FollowingsActivity followers = open(shadowOf(profile).getNextStartedActivityForResult().intent, FollowingsActivity.class);
        assertEquals(followers.getString(R.string.title_activity_followers), text(followers, R.id.titleTextView));
        // The followers list, opened from the same profile, must show only Cem.
        assertEquals(List.of("Cem Takipçi"), texts(followers.findViewById(R.id.following_list)));
    }

    @Test
    public void scrollingToTheEndLoadsTheSecondPageOfFollowings() {
        UserView me = TestSupport.signIn(TestSupport.freshGsm(), "Çok Takipçi");
        // Twenty-one followings, one more than the 20 rows the first load shows.
        for (int i = 0; i < 21; i++) {
            call("POST", "/user/follow", "{\"UserId\":\"" + register("Kişi " + i)[0] + "\"}", token());
        }
        // The user id is passed under the KEY_USERNAME extra.
        Intent intent = new Intent().putExtra(RuntimeEnvironment.getApplication().getString(R.string.KEY_USERNAME), me.getId());
        FollowingsActivity followings = open(intent, FollowingsActivity.class);
        RecyclerView list = (RecyclerView) followings.findViewById(R.id.following_list);
        assertEquals(20, list.getAdapter().getItemCount());

        // The RecyclerView must be measured and laid out before it can scroll, since Robolectric
        // lays nothing out by itself here.
        layout(list);
        list.scrollToPosition(19);
        // A second layout applies the scroll to the last loaded row, which triggers the next page;
        // idle() then lets it load.
        layout(list);
        TestSupport.idle();
        assertEquals(21, list.getAdapter().getItemCount());
    }

    // ------------------------------------------------------------------ helpers

    private static <T extends Activity> T open(Intent intent, Class<T> type) {
        // A null intent is passed to Robolectric as is, and it then makes a plain launch intent
        // for the type.
        if (intent != null) {
            // An intent without a component, built by the test with extras only, is accepted;
            // otherwise it must target the requested activity.
            assertEquals(type.getName(), intent.getComponent() == null ? type.getName() : intent.getComponent().getClassName());
        }
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        TestSupport.idle();
        return activity;
    }

    private static SearchActivity search(String text) {
        SearchActivity search = open(null, SearchActivity.class);
        ((EditText) search.findViewById(R.id.etSearch)).setText(text);
        // Advances past the search's one-second wait, then idles so that the server answer fills
        // the list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        TestSupport.idle();
        return search;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void layout(View root) {
        // Uses a fixed 1080×1200 pixel size so that the list has room to lay out its rows.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
    }

    private static byte[] jpeg() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Encodes a 64×48 RGB image, whose pixels are all zero, as JPEG to serve as the picked
        // photo.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", out);
        return out.toByteArray();
    }

    /** The user as the signed-in user sees them. */
    private static JsonObject user(String id) {
        // Returns only the EntityData object of the response, read with my token.
        return call("GET", "/user/" + id + "/false", null, token()).getAsJsonObject("EntityData");
    }

    private static List<String> followings(String id) {
        List<String> ids = new ArrayList<>();
        // Collects the Id of each entry in EntityDataList from the first page of followings.
        for (JsonElement u : call("GET", "/user/followings/" + id + "/0", null, token()).getAsJsonArray("EntityDataList")) {
            ids.add(u.getAsJsonObject().get("Id").getAsString());
        }
        return ids;
    }
}
