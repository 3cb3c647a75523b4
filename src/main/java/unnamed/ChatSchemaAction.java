package unnamed;

import android.content.Context;
import android.net.Uri;

import com.fenvetro.tdmobile.android.schema.actions.SchemaAction;
import com.fenvetro.tdmobile.android.schema.actions.SchemaActionException;
import com.fenvetro.tdmobile.android.ui.support.ShowSupportChatsEvent;

import java.util.Collections;
import java.util.List;

/**
 * Schema action SHOW_SUPPORT_CHAT ("showsupportchat" link, sent by the feedback footer): opens the
 * support chats section. It takes no parameters, so every step goes straight to the next.
 */
public class ChatSchemaAction extends SchemaAction {

    public ChatSchemaAction() {
        super("SHOW_SUPPORT_CHAT");
    }

    @Override
    public void readParameters(Context context, Uri uri) {
        onParametersRead(context);
    }

    @Override
    public void validateParameters(Context context) throws SchemaActionException {
        onParametersValidated(context);
    }

    @Override
    public void updateModel(Context context) {
        onModelUpdated(context);
    }

    /** The section event asks for a nickname first when the current one is not valid. */
    @Override
    public List buildUiEventChain(Context context) {
        return Collections.singletonList(ShowSupportChatsEvent.instance());
    }

    @Override
    public void cleanupParameters() {
        // no parameters
    }
}
