/*
 * Keeps a single selection across the category pockets in the activity's container. The loop first
 * gives every child the plain look; then the four views passed in at bind time get the highlight,
 * and the category is stored on the activity. The order matters: if the reset ran last, it would
 * erase the highlight just applied.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.DuelloCategoryModel;
import com.ixdevel.gamebroapp.duello.DuelloCreateActivity;

/**
 * Selects a category pocket: every pocket goes back to the plain look (white text, no mark, no
 * overlay), then this one is marked as bindViews marks the first and becomes the duel's category.
 */
public class MatchPocketClickListener implements View.OnClickListener {
    private final DuelloCreateActivity activity;
    private final DuelloCategoryModel category;
    private final TextView countTextView;
    private final TextView descriptionTextView;
    private final ImageView selectedImageView;
    private final RelativeLayout backgroundKiller;

    public MatchPocketClickListener(DuelloCreateActivity activity, DuelloCategoryModel category, TextView countTextView,
                                    TextView descriptionTextView, ImageView selectedImageView, RelativeLayout backgroundKiller) {
        this.activity = activity;
        this.category = category;
        this.countTextView = countTextView;
        this.descriptionTextView = descriptionTextView;
        this.selectedImageView = selectedImageView;
        this.backgroundKiller = backgroundKiller;
    }

    @Override
    public void onClick(View view) {
        // Every child must contain all four ids looked up below; a missing one yields null and a
        // NullPointerException.
        for (int i = 0; i < activity.llMatchPocketsContainer.getChildCount(); i++) {
            View pocket = activity.llMatchPocketsContainer.getChildAt(i);
            ((TextView) pocket.findViewById(R.id.tv_match_count)).setTextColor(Color.WHITE);
            ((TextView) pocket.findViewById(R.id.tv_match_pocket_desc)).setTextColor(Color.WHITE);
            // INVISIBLE rather than GONE keeps each pocket's layout the same size as the selection
            // moves.
            pocket.findViewById(R.id.iv_mark).setVisibility(View.INVISIBLE);
            // Transparent clears the semi_transparent_background that a selected pocket receives
            // below.
            pocket.findViewById(R.id.rl_background_killer).setBackgroundColor(Color.TRANSPARENT);
        }
        int yellow = activity.getResources().getColor(R.color.yellow);
        countTextView.setTextColor(yellow);
        descriptionTextView.setTextColor(yellow);
        selectedImageView.setVisibility(View.VISIBLE);
        backgroundKiller.setBackgroundColor(activity.getResources().getColor(R.color.semi_transparent_background));
        // Only this call records the choice; the steps above change looks alone.
        DuelloCreateActivity.setSelectedCategory(activity, category);
    }
}
