/*
 * Snapshot of graphics layer transform values: scale, translation, rotation, camera distance and
 * transform origin. readFrom captures them from a GraphicsLayerScope and copyFrom copies another
 * snapshot. valuesEqual compares two snapshots field by field, so a stored snapshot can be checked
 * against a fresh capture.
 */
package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.TransformOrigin;

public final class GraphicsLayerValues {
  public float cameraDistance;
  public float rotationX;
  public float rotationY;
  public float rotationZ;
  /**
   * Scales start at 1, the identity, while translations and rotations start at 0.
   */
  public float scaleX = 1.0f;
  public float scaleY = 1.0f;
  public float translationX;
  public float translationY;
  /**
   * Packed transform origin, compared only through TransformOrigin.equals_impl0 rather than as a
   * raw long.
   */
  public long transformOrigin;

  public GraphicsLayerValues() {
	// Camera distance defaults to 8 and the transform origin to the center.
	float f = 8.0f;
	this.cameraDistance = f;
	this.transformOrigin = TransformOrigin.Companion.getCenter_SzJe1aQ();
  }

  public final void copyFrom(GraphicsLayerValues values) {
	this.scaleX = values.scaleX;
	this.scaleY = values.scaleY;
	this.translationX = values.translationX;
	this.translationY = values.translationY;
	this.rotationX = values.rotationX;
	this.rotationY = values.rotationY;
	this.rotationZ = values.rotationZ;
	this.cameraDistance = values.cameraDistance;
	this.transformOrigin = values.transformOrigin;
  }

  public final void readFrom(GraphicsLayerScope scope) {
	this.scaleX = scope.getScaleX();
	this.scaleY = scope.getScaleY();
	this.translationX = scope.getTranslationX();
	this.translationY = scope.getTranslationY();
	this.rotationX = scope.getRotationX();
	this.rotationY = scope.getRotationY();
	this.rotationZ = scope.getRotationZ();
	this.cameraDistance = scope.getCameraDistance();
	this.transformOrigin = scope.getTransformOrigin_SzJe1aQ();
  }

  public final boolean valuesEqual(GraphicsLayerValues values) {
	// Floats are compared with ==, so a field holding NaN never matches, even against itself,
	// while 0.0f and -0.0f count as equal.
	if (this.scaleX == values.scaleX) {
		if (this.scaleY == values.scaleY) {
		  if (this.translationX == values.translationX) {
			if (this.translationY == values.translationY) {
			  if (this.rotationX == values.rotationX) {
				if (this.rotationY == values.rotationY) {
				  // Only when all eight float fields match is the transform origin compared.
				  if ((this.rotationZ == values.rotationZ) && this.cameraDistance == values.cameraDistance) {
					return TransformOrigin.equals_impl0(this.transformOrigin, values.transformOrigin);
				  }
				}
			  }
			}
		  }
		}
	}
	return false;
  }
}
