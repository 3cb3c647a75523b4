/*
 * Function of an index that returns the static helper AbstractSignatureParts.b applied to the
 * stored type enhancement info, the stored qualifier array and that index.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.AbstractSignatureParts;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.TypeEnhancementInfo;

public class TypeQualifierApplier implements Function1 {
  public final TypeEnhancementInfo enhancementInfo;
  public final JavaTypeQualifiers[] qualifiers;

  public TypeQualifierApplier(TypeEnhancementInfo typeEnhancementInfo, JavaTypeQualifiers[] javaTypeQualifiersArr) {
	this.enhancementInfo = typeEnhancementInfo;
	this.qualifiers = javaTypeQualifiersArr;
  }

  @Override
  public Object invoke(Object obj) {
	// The argument must be a Number; intValue truncates a Long or Double to an int index.
	int index = ((Number) obj).intValue();
	return AbstractSignatureParts.b(this.enhancementInfo, this.qualifiers, index);
  }
}
