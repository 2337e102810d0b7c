/*
 * Finds the picture, name and description views under the given root once; MovieDetailActivity
 * fills them in initView.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import hjdksg.nbhjfk.dldk.R;

/**
 * Views of activity_movie_detail: the movie's picture, name and description.
 */
public class ActivityMovieDetailBinding {
    public final ImageView ivImg;
    public final TextView tvName;
    public final TextView tvDesc;

    /**
     * A missing id leaves its field null.
     */
    public ActivityMovieDetailBinding(View root) {
        ivImg = root.findViewById(R.id.ivImg);
        tvName = root.findViewById(R.id.tvName);
        tvDesc = root.findViewById(R.id.tvDesc);
    }
}
