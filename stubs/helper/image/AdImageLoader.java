// Stand-in for the image helper that the Baidu content feed's item view uses (helper.image, not served): loads an
// image URL into an ImageView with Glide (served).
package helper.image;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class AdImageLoader {
    private final Context context;

    public AdImageLoader(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void displayImage(String url, ImageView imageView) {
        if (TextUtils.isEmpty(url)) {
            imageView.setImageDrawable(null);
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }
}
