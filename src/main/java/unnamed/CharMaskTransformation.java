package unnamed;

import androidx.compose.foundation.text.input.internal.CodepointTransformation;

/**
 * Text transformation that replaces every codepoint with one fixed mask character, whatever its
 * position or value, as for password fields. Two instances are equal exactly when they use the
 * same mask character, and hashCode follows that character.
 */
public final class CharMaskTransformation implements CodepointTransformation {
    public final char character;

    /**
     * Transformation that masks all characters in the text with the replacement character.
     *
     * @param character The replacement character
     */
    public CharMaskTransformation(char character) {
        this.character = character;
    }

    @Override
    public int transform(int codepointIndex, int codepoint) {
        // The index and the original codepoint are ignored, so every position maps to the same
        // character.
        return character;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CharMaskTransformation)) return false;
        CharMaskTransformation other = (CharMaskTransformation) o;
        return character == other.character;
    }

    @Override
    public int hashCode() {
        return Character.hashCode(character);
    }

    @Override
    public String toString() {
        return "MaskCodepointTransformation(character=" + character + ")";
    }
}
