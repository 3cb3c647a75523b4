/*
 * Sends color-linking settings as a one-shot ActionLO action, with one instance per id in a
 * registry. A caller passes either a prepared ColorLinkingTO or a color and a link. The second
 * form builds the transfer object and forwards it to the first, which puts it in a new change
 * request and sends it.
 */
package com.fenvetro.tosmobile.model;

import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.tosmobile.api.userproperties.colorlinking.ColorEnum;
import com.fenvetro.tosmobile.api.userproperties.colorlinking.ColorLinkingTO;
import com.fenvetro.tosmobile.api.userproperties.colorlinking.SetColorLinkingRequestTO;
import com.fenvetro.tosmobile.api.userproperties.colorlinking.SetColorLinkingResponseTO;

public class SetColorLinkingLO extends ActionLO<SetColorLinkingRequestTO, SetColorLinkingResponseTO> {

    public static SetColorLinkingLO getInstance(String id) {
        return getInstance(LiveObjectRegistry.defaultRegistry(), id);
    }

    public static SetColorLinkingLO getInstance() {
        return getInstance(LiveObjectRegistry.defaultRegistry(), "SetColorLinking");
    }

    public static SetColorLinkingLO getInstance(LiveObjectRegistry registry, String id) {
        SetColorLinkingLO lo = (SetColorLinkingLO) registry.getLiveObject(id);
        if (lo == null) {
            lo = new SetColorLinkingLO(id);
            registry.register(lo);
        }
        return lo;
    }

    public SetColorLinkingLO(String id) {
        super(id, new SetColorLinkingResponseTO());
    }

    public void requestSetColorLinking(ColorLinkingTO colorLinking) {
        SetColorLinkingRequestTO request = newChangeRequest();
        request.setColorLinking(colorLinking);
        // Passes true as the second argument of the inherited requestChange; SetDefaultAccountLO
        // and SymbolDrawingsLO use the one-argument form instead.
        requestChange(request, true);
    }

    public void requestSetColorLinking(ColorEnum colorEnum, String link) {
        ColorLinkingTO colorLinkingTO = new ColorLinkingTO();
        // The same link string is passed twice, so both string arguments of changeLink get one
        // value. For example, (color, "X") calls changeLink(color, "X", "X").
        colorLinkingTO.changeLink(colorEnum, link, link);
        requestSetColorLinking(colorLinkingTO);
    }
}
