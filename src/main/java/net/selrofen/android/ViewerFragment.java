package net.selrofen.android;

import android.app.Fragment;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

/**
 * A view to embed the SDK's View into the system's View tree.
 */

public class ViewerFragment extends Fragment implements Viewer.ViewerListener {

    /**
     * Username and session key both have to be present for onResume to join a guest session; width
     * and height of 0 mean no bitmap is preallocated.
     */
    private static final String TAG = ViewerFragment.class.getSimpleName();

    public static final String KEY_USER_NAME = "ViewerFragment.KEY_USER_NAME";
    public static final String KEY_SESSION_KEY = "ViewerFragment.SESSION_KEY";

    public static final String SAVED_BITMAP_WIDTH = "ViewerFragment.SAVED_BITMAP_WIDTH";
    public static final String SAVED_BITMAP_HEIGHT = "ViewerFragment.SAVED_BITMAP_HEIGHT";

    private String mUsername;
    private String mSessionKey;

    private int mBitmapWidth = 0;
    private int mBitmapHeight = 0;

    private ImageView mImageView;
    private volatile Bitmap mBitmap;

    private final Handler mHandler = new Handler();

    private GuestSession mGuestSession;
    /**
     * Use this factory method to create a new instance of this fragment using the provided parameters.
     *
     * @param username Username used to join a guest session on resume.
     * @param sessionKey Session key used to join a guest session on resume.
     *
     * @param bitmapWidth Width of the bitmap to draw on.
     * Set to 0 if not used.
     * @param bitmapHeight Height of the bitmap to draw on.
     * Set to 0 if not used.
     *
     * @return A new instance of fragment ViewerFragment.
     */

    public static ViewerFragment newInstance(String username, String sessionKey
            ,int bitmapWidth, int bitmapHeight) {
        ViewerFragment fragment = new ViewerFragment();
        Bundle args = new Bundle();

        args.putString(KEY_USER_NAME, username);
        args.putString(KEY_SESSION_KEY, sessionKey);

        args.putInt(SAVED_BITMAP_WIDTH, bitmapWidth);
        args.putInt(SAVED_BITMAP_HEIGHT, bitmapHeight);

        fragment.setArguments(args);

        return fragment;
    }

    public static ViewerFragment newInstance(String username, String sessionKey) {
        return newInstance(username, sessionKey, 0, 0);
    }

    public static ViewerFragment newInstance(int bitmapWidth, int bitmapHeight) {
        return newInstance(null, null, bitmapWidth, bitmapHeight);
    }

    public static ViewerFragment newInstance() {
        return newInstance(null, null);
    }

    public ViewerFragment() {
        // Required empty public constructor
    }

    /**
     * Inflate the layout for this fragment
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_viewer, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is non-null only when the fragment was built by newInstance; the public
        // no-argument constructor alone leaves it null.
        mUsername = getArguments().getString(KEY_USER_NAME);
        mSessionKey = getArguments().getString(KEY_SESSION_KEY);

        mBitmapWidth = getArguments().getInt(SAVED_BITMAP_WIDTH);
        mBitmapHeight = getArguments().getInt(SAVED_BITMAP_HEIGHT);
        GlanceManager.getInstance(getActivity());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mImageView = (ImageView)view.findViewById(R.id.imageView);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregisters so no frames are drawn into a paused fragment. The matching add happens in
        // onResume.
        Viewer.getInstance().removeListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        Viewer.getInstance().addListener(this);

        // A join runs on the first resume only; the session object is kept across later resumes.
        if (null == mGuestSession && null != mUsername && null != mSessionKey) {
            mGuestSession = SDKObjectFactory.getInstance().newGuestSession();
            JoinParams joinParams = SDKObjectFactory.getInstance().newJoinParams();
            mGuestSession.Join(mUsername, mSessionKey, joinParams);
        }
    }

    /**************************************************************
     * Viewer.ViewerListener callbacks
     **************************************************************/

    @Override
    public void activateToolTip(boolean topDown, boolean enable) {
    }

    @Override
    public void closeWindow() {
    }

    @Override
    public void destroyWindow() {
    }

    @Override
    public void drawImage(final Bitmap bitmap, final Rect dest) {
        // Creates the bitmap lazily when preset dimensions exist. Without preset dimensions and
        // without an earlier initBitmap, the frame is dropped.
        if (null == mBitmap && (0 >= mBitmapWidth || 0 >= mBitmapHeight)) {
            return;
        }
        // A missing bitmap is allocated once on the handler thread by the draw runnable below.

        // Every listener gets the same bitmap, so this one draws and recycles a copy of its own.
        final Bitmap frame = bitmap.copy(Bitmap.Config.ARGB_8888, false);

        // Drawing runs on the handler's thread so the canvas and ImageView are touched from one
        // thread, in post order.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (null == mBitmap) {
                    mBitmap = Bitmap.createBitmap(mBitmapWidth, mBitmapHeight, Bitmap.Config.ARGB_8888);
                    mImageView.setImageBitmap(mBitmap);
                }
                Canvas canvas = new Canvas(mBitmap);

                // For example, dest (100,50,200,150) gives src (0,0,100,100), the whole incoming
                // patch.
                Rect src = new Rect(dest);

                // The incoming bitmap holds only the updated region, so read it from its top left corner
                src.offsetTo(0, 0);

                canvas.drawBitmap(frame, src, dest, null);
                mImageView.invalidate(dest);
                // The copy is recycled after one use; the incoming bitmap is left to the other
                // listeners.
                frame.recycle();
            }
        });

    }


    public int getHeight() {
        return mBitmapHeight;
    }

    public int getWidth() {
        return mBitmapWidth;
    }

    @Override
    public void initBitmap(final int width, final int height) {
        // Dimensions are stored right away, while the bitmap itself is replaced later on the
        // handler thread.
        mBitmapWidth = width;
        mBitmapHeight = height;

        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                mImageView.setImageBitmap(mBitmap);
            }
        });
    }

    @Override
    public void show(boolean focus, boolean move) {
    }

    @Override
    public void updateCursor(boolean visible) {
    }
}
