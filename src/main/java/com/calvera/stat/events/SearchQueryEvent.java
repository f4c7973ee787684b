/*
 * Collects an advanced search through chained with* setters, each of which returns this so calls
 * can be strung together. toLines then renders the search. The output always starts with a fixed
 * header and ends with END_Q. Between them, each non-empty field adds its line in the fixed order
 * of toLines, whatever order the setters were called in. Calling a setter again replaces the
 * earlier value.
 */
package com.calvera.stat.events;

import android.text.TextUtils;

import java.util.List;

public class SearchQueryEvent extends StatEvent {
    private String searchText;
    private String firstCondition;
    private String firstConditionValue;
    private String secondCondition;
    private String secondConditionValue;
    private String thirdCondition;
    private String thirdConditionValue;
    private String fourthCondition;
    private String rangeStart;
    private String rangeEnd;
    private String headerText;
    private String singleCondition;

    @Override
    public List<String> toLines() {
        // listOf returns a mutable ArrayList, which the add calls below rely on.
        List<String> lines = listOf("Q 1 66(66) + -");

        if (!TextUtils.isEmpty(searchText)) {
            // Only the free text and the header text go through sanitize. Condition names and
            // values are written unchanged.
            lines.add(format("$134 ОСНПОИСК {%s}", sanitize(searchText)));
        }

        if (!TextUtils.isEmpty(headerText)) {
            lines.add(format("$9 ОСНПОИСК {%s}", sanitize(headerText)));
        }

        if (!TextUtils.isEmpty(firstCondition)) {
            // The line appears only when the condition name is non-empty. A null or empty value is
            // then written as "empty" inside the angle brackets.
            lines.add(format("$5 (%s) ИЛИ 1 <%s>", firstCondition, TextUtils.isEmpty(firstConditionValue) ? "empty" : firstConditionValue));
        }

        if (!TextUtils.isEmpty(secondCondition)) {
            lines.add(format("$84 (%s) ИЛИ 1 <%s>", secondCondition, TextUtils.isEmpty(secondConditionValue) ? "empty" : secondConditionValue));
        }

        if (!TextUtils.isEmpty(thirdCondition)) {
            lines.add(format("$7 (%s) ИЛИ 1 <%s>", thirdCondition, TextUtils.isEmpty(thirdConditionValue) ? "empty" : thirdConditionValue));
        }

        if (!TextUtils.isEmpty(fourthCondition)) {
            // The fourth condition has no value field, so its angle-bracket slot is always written
            // as "empty".
            lines.add(format("$56 (%s) ИЛИ 1 <empty>", fourthCondition));
        }

        // At most one $6 line is written, and singleCondition takes precedence over the range.
        // With singleCondition "A" and both range ends set, only the single-condition line
        // appears. Otherwise, both ends give the ": 2" form, only a start gives "> 1", and only an
        // end gives "< 1".
        if (!TextUtils.isEmpty(singleCondition)) {
            lines.add(format("$6 (%s) ИЛИ 1", singleCondition));
        } else if (!TextUtils.isEmpty(rangeStart) && !TextUtils.isEmpty(rangeEnd)) {
            lines.add(format("$6 (%s) (%s) : 2", rangeStart, rangeEnd));
        } else if (!TextUtils.isEmpty(rangeStart)) {
            lines.add(format("$6 (%s) > 1", rangeStart));
        } else if (!TextUtils.isEmpty(rangeEnd)) {
            lines.add(format("$6 (%s) < 1", rangeEnd));
        }

        lines.add(format("END_Q"));

        return lines;
    }

    public SearchQueryEvent withSingleCondition(String condition) {
        singleCondition = condition;
        return this;
    }

    /**
     * Either end may be null or empty; toLines then chooses the open-ended form for the end that
     * is present.
     */
    public SearchQueryEvent withRange(String start, String end) {
        rangeStart = start;
        rangeEnd = end;
        return this;
    }

    public SearchQueryEvent withHeader(String header) {
        headerText = header;
        return this;
    }

    public SearchQueryEvent withThirdCondition(String third, String value) {
        thirdCondition = third;
        thirdConditionValue = value;
        return this;
    }

    public SearchQueryEvent withSecondCondition(String second, String value) {
        secondCondition = second;
        secondConditionValue = value;
        return this;
    }

    public SearchQueryEvent withFourthCondition(String fourth) {
        fourthCondition = fourth;
        return this;
    }

    public SearchQueryEvent withSearchText(String query) {
        searchText = query;
        return this;
    }

    /**
     * The value may be left empty; toLines checks only the condition name before writing this
     * pair.
     */
    public SearchQueryEvent withFirstCondition(final String condition, final String value) {
        firstCondition = condition;
        firstConditionValue = value;
        return this;
    }
}
