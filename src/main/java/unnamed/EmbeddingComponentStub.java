package unnamed;

import androidx.window.extensions.embedding.ActivityEmbeddingComponent;

/**
 * Empty implementation of [ActivityEmbeddingComponent].
 */
public final class EmbeddingComponentStub implements ActivityEmbeddingComponent {}
