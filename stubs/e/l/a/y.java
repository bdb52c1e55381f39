// Stand-in for the image library's request, under its shrunk name: handed on to Picasso.
package e.l.a;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

public class y {
    public final RequestCreator creator;
    /** The transformations of the request. */
    public final Transformations b = new Transformations();

    public y(RequestCreator creator) {
        this.creator = creator;
    }

    /** Loads the image into the view; callback may be null. */
    public void a(ImageView view, Callback callback) {
        creator.into(view, callback);
    }

    public class Transformations {
        public void a(Transformation transformation) {
            creator.transform(transformation);
        }
    }

    /** The app's image loader: its a(url) gives a request. */
    public static class Loader {
        public final Picasso picasso;

        public Loader(Context context) {
            picasso = Picasso.with(context);
        }

        public y a(String url) {
            return new y(picasso.load(url));
        }
    }
}
