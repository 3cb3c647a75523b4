package net.selrofen.android;

import android.app.Activity;
import android.app.Application;

import net.selrofen.glancevideo.VideoDefaultUI;

import java.lang.ref.WeakReference;
import java.util.Dictionary;

/**
 * Stand-in for the co-browse SDK's default session UI (the session-key badge, the agent's
 * viewer and video, the voice controls), which is not in the tree: it keeps what the session
 * tells it (the activity in front, the key, whether it is shown, whether the agent has joined)
 * and draws nothing.
 */
public class DefaultUI
{
    /**
     * What the default UI reports: its buttons, its prompts and the voice sign-in.
     */
    public interface DefaultUIListener
    {
        void defaultUIDidMute();

        void defaultUIDidUnmute();

        void defaultUIDidHangUp();

        void defaultUIDidTurnSpeakerphoneOn();

        void defaultUIDidTurnSpeakerphoneOff();

        void defaultUIDidClose();

        void glanceVideoDefaultUIDialogAccepted();

        void glanceVideoDefaultUIDialogCancelled();

        void defaultUIVoiceDidAuthenticate(String participantId);

        void glanceDefaultUIVoiceAuthenticationRequired();

        void glanceDefaultUIVoiceAuthenticationFailed();

        void glanceDefaultUIDialogCancelled();

        void glanceDefaultUIDialogAccepted();
    }

    private WeakReference<Activity> activity;
    private String termsUrl;
    private String sessionKey;
    private boolean shown;
    private boolean agentConnected;
    private boolean agentShown;

    public DefaultUI(Application application, Activity activity, String termsUrl)
    {
        this.activity = new WeakReference<>(activity);
        this.termsUrl = termsUrl;
    }

    public void setTermsUrl(String termsUrl)
    {
        this.termsUrl = termsUrl;
    }

    public void activityChanged(Activity activity, boolean changingConfigurations)
    {
        this.activity = new WeakReference<>(activity);
    }

    public void setSessionKey(String sessionKey, boolean visitorDefined)
    {
        this.sessionKey = sessionKey;
    }

    public void show()
    {
        shown = true;
    }

    public void hide()
    {
        shown = false;
        agentShown = false;
    }

    public void agentConnected()
    {
        agentConnected = true;
    }

    public boolean isAgentConnected()
    {
        return agentConnected;
    }

    public void showAgent()
    {
        agentShown = true;
    }

    public void hideAgent()
    {
        agentShown = false;
    }

    public void showAgentVideoViewer()
    {
        agentShown = true;
    }

    public void videoSessionStarted(VideoDefaultUI videoDefaultUI)
    {
        shown = true;
    }

    public void enableVoice(DefaultUIListener listener, boolean startMuted)
    {
    }

    public void enableVoice(String playerId, String token, Dictionary params, boolean startMuted)
    {
    }

    public void setUpAndShow2WayVideoAgent(int width, int height)
    {
        agentShown = true;
    }

    public void setUserPreviewDimensions(int width, int height)
    {
    }

    public void bring2WayUserVideoToFront()
    {
    }

    public void release2WayVideoAgentSurface()
    {
    }

    public void showHeadphoneCircle()
    {
    }
}
