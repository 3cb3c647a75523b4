package com.ts.common.internal.ui.utils.image;

import java.util.List;

/**
 * An acquisition constraint that also supplies annunciations; the {@code ImageSamplerView} draws
 * them in the strip of each annunciator's placement.
 */
public interface ImageSamplerViewAnnunciatorProviderConstraint {

    List<ImageSamplerViewAnnunciator> getAnnunciators();

}
