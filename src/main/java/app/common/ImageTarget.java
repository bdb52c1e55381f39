/*
 * Picasso transformation that paints the source inside a circle on a new square bitmap, then
 * recycles the source so callers must not reuse it.
 */
package app.common;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Crops the avatar to a circle.
 */
public class ImageTarget implements Transformation {
    @Override
    public Bitmap transform(Bitmap source) {
        // The side is the shorter edge: a 200x300 source gives a 200x200 bitmap with a circle of
        // radius 100 centred at (100,100).
        int size = Math.min(source.getWidth(), source.getHeight());
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(output).drawCircle(size / 2f, size / 2f, size / 2f, paint);
        source.recycle();
        return output;
    }

    @Override
    public String key() {
        // Picasso puts this key in its cache key, so it must differ from the keys of other
        // transformations.
        return "circle";
    }
}
