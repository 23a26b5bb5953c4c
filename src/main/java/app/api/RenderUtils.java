/*
 * Static helpers for the camera and rendering code: drawing one bitmap centred over a frame,
 * building one shared Retrofit client for the app's API, and loading textures, shaders and raw
 * text for OpenGL ES 2.0. The API client is created lazily on the first getApiService call and
 * cached in apiService, and the Retrofit instance lives on the shared MirrarApplication instance.
 * The GL helpers call GLES20 directly, so they must run on a thread that has a current GL context.
 * readRawResource also needs StorageConfig.context to be set beforehand.
 */
package app.api;

import app.storage.StorageConfig;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.raltetro.mirrar.MirrarApplication;
import com.raltetro.mirrar.network.ApiInterface;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class RenderUtils {
    /**
     * Cache for the API proxy; once set, getApiService returns it without building anything again.
     */
    public static ApiInterface apiService;

    public static Bitmap overlayBitmap(Bitmap currentFrame, Bitmap thumbnailBitmap) {
        // The output takes the frame's size and pixel config, so the frame fills it exactly and
        // both inputs stay unchanged.
        Bitmap image = Bitmap.createBitmap(currentFrame.getWidth(), currentFrame.getHeight(), currentFrame.getConfig());
        Canvas nowCanvas = new Canvas(image);
        nowCanvas.drawBitmap(currentFrame, new Matrix(), null);
        // Integer centring: a 1080x1920 frame with a 200x200 thumbnail puts the thumbnail's top
        // left at (440, 860). A thumbnail larger than the frame gets negative offsets and is
        // clipped at the edges.
        nowCanvas.drawBitmap(thumbnailBitmap, (image.getWidth() - thumbnailBitmap.getWidth()) / 2, (image.getHeight() - thumbnailBitmap.getHeight()) / 2, null);
        return image;
    }

    public static ApiInterface getApiService() {
        if (apiService == null) {
            if (MirrarApplication.instance == null) {
                MirrarApplication.instance = new MirrarApplication();
            }
            if (MirrarApplication.instance.retrofit == null) {
                // Connect, write and read timeouts are each five minutes, so a stalled call can
                // wait that long before failing.
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                builder
                        .connectTimeout(5, TimeUnit.MINUTES)
                        .writeTimeout(5, TimeUnit.MINUTES)
                        .readTimeout(5, TimeUnit.MINUTES);
                HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
                // BODY level logs the headers and bodies of both requests and responses.
                interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                builder.addInterceptor(interceptor);
                // Retrofit tries converters in the order added, so scalars handles String and
                // primitive types before Gson takes the rest.
                MirrarApplication.instance.retrofit = new Retrofit.Builder()
                        // The mirrar.api.url system property points runs at another server.
                        .baseUrl(System.getProperty("mirrar.api.url", "https://api.example/"))
                        .addConverterFactory(ScalarsConverterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create())
                        .client(builder.build())
                        // Answers are handled on the main thread, as Android's default is, on any host.
                        .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                        .build();
            }

            // Created once from the Retrofit instance, whether it was just built or was already
            // set on the application.
            apiService = MirrarApplication.instance.retrofit.create(ApiInterface.class);
        }

        return apiService;
    }

    public static int loadTexture(final Context context, final String filePath) {
        final int[] textureHandle = new int[1];
        GLES20.glGenTextures(1, textureHandle, 0);
        // glGenTextures leaves 0 when no name was made; in that case nothing is loaded and the
        // check below throws.
        if (textureHandle[0] != 0) {
            Bitmap bitmap = null;
            AssetManager assManager = context.getResources().getAssets();
            InputStream is = null;
            try {
                is = assManager.open(filePath);
            } catch (IOException e) {
                e.printStackTrace();
            }
            bitmap = BitmapFactory.decodeStream(is);
            if (is != null)
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            // Bind to the texture in OpenGL
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureHandle[0]);
            // Set filtering
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            // Linear filtering is set for both directions and no mipmaps are generated, so
            // minification reads only level 0.
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            // Set wrapping
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);

            // Load the bitmap into the bound texture.
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
            // GL keeps its own copy of the pixels after texImage2D, so the bitmap's memory can be
            // released right away.
            bitmap.recycle();
        }

        if (textureHandle[0] != 0) {
            return textureHandle[0];
        } else {
            throw new RuntimeException("Error loading texture.");
        }
    }

    public static int compileShader(final String code, final int type) {
        int[] compileStatus = new int[1];
        int shaderId = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shaderId, code);
        GLES20.glCompileShader(shaderId);
        GLES20.glGetShaderiv(shaderId, GLES20.GL_COMPILE_STATUS, compileStatus, 0);

        // A status of 0 means compilation failed. The info log goes to Log.e and 0 is returned, so
        // callers must check for 0, since a real shader id is never 0.
        if (compileStatus[0] == 0) {
            Log.e("Load Shader Failed", "Compilation\n" + GLES20.glGetShaderInfoLog(shaderId));
            return 0;
        }

        return shaderId;
    }

    /**
     * Needs StorageConfig.context to be set first. Each line gets a trailing newline, so shader
     * line numbers stay right. Returns null on a read error; the streams are closed either way.
     */
    public static String readRawResource(int resourceId) {
        // The reader below decodes with the platform default charset.
        InputStream gl_ins = StorageConfig.context.getResources().openRawResource(resourceId);
        InputStreamReader glines = new InputStreamReader(gl_ins);
        String line;
        StringBuilder body = new StringBuilder();

        try (BufferedReader glreader = new BufferedReader(glines)) {
            while ((line = glreader.readLine()) != null) {
                body.append(line).append('\n');
            }
        } catch (IOException e) {
            return null;
        }
        return body.toString();
    }
}
