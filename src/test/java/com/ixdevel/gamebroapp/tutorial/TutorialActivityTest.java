/*
 * One Robolectric test signs in a new user and opens WelcomeActivity. It triggers the drawer's
 * how-to-play item and checks that TutorialActivity was started. It then builds that activity from
 * the captured intent and steps through five slides. At each step exactly one slide must be
 * visible, and clicking that slide's next button moves on. After the fifth click WelcomeActivity
 * must start.
 */
package com.ixdevel.gamebroapp.tutorial;

import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.view.View;

import com.ixdevel.gamebroapp.AppTestRunner;
import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.TestSupport;
import com.ixdevel.gamebroapp.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The how-to-play slides, from the drawer of the main menu and back to it. */
@RunWith(AppTestRunner.class)
public class TutorialActivityTest {

    @Test
    public void drawerOpensTheSlidesThatLeadBackToTheMenu() {
        TestSupport.signIn(TestSupport.freshGsm(), "Yeni Başlayan");
        WelcomeActivity menu = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ((NavigationView) menu.findViewById(R.id.nvBase)).getMenu().performIdentifierAction(R.string.nasil_oynanir, 0);
        Intent slides = shadowOf(menu).getNextStartedActivity();
        assertEquals(TutorialActivity.class.getName(), slides.getComponent().getClassName());

        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class, slides).setup().get();
        int[] steps = {R.id.rlTut1, R.id.rlTut2, R.id.rlTut3, R.id.rlTut4, R.id.rlTut5};
        // Paired by index with steps: nexts[i] is the next button on slide i.
        int[] nexts = {R.id.tvTut1Next, R.id.tvTut2Next, R.id.tvTut3Next, R.id.tvTut4Next, R.id.tvTut5Next};
        for (int i = 0; i < steps.length; i++) {
            for (int step : steps) {
                // Only the current slide is VISIBLE; every other slide must be GONE, not merely
                // INVISIBLE.
                assertEquals(step == steps[i] ? View.VISIBLE : View.GONE, tutorial.findViewById(step).getVisibility());
            }
            tutorial.findViewById(nexts[i]).performClick();
            TestSupport.idle();
        }
        assertEquals(WelcomeActivity.class.getName(), shadowOf(tutorial).getNextStartedActivity().getComponent().getClassName());
    }
}
