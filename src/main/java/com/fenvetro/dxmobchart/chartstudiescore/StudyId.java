package com.fenvetro.dxmobchart.chartstudiescore;

/**
 * Identifier of study.<br>
 * Contains the name of the study and its number.<br>
 * Used to match plotted data and study settings.
 */
public class StudyId {

    public final String studyName;
    public final int index;

    public StudyId(String studyName, int index) {
        this.studyName = studyName;
        this.index = index;
    }

    public String getStudyName() {
        return studyName;
    }

    public int getIndex() {
        return index;
    }

    @Override
    public String toString() {
        // For example, name "MA" and index 2 give "MA(2)".
        return studyName + "(" + index + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class match, so a subclass instance is never equal to a StudyId.
        if (o == null || getClass() != o.getClass()) return false;

        final StudyId studyId = (StudyId) o;

        if (index != studyId.index) return false;
        // studyName must not be null, or equals and hashCode throw NullPointerException.
        return studyName.equals(studyId.studyName);
    }

    @Override
    public int hashCode() {
        // For example, a name with hash 10 and index 2 give 312.
        return 31 * studyName.hashCode() + index;
    }
}
