/*
 * Sorts MediaBundle items by one field of their primary object. compare first maps sortKey to an
 * index from 0 to 5, or -1 for any other key. It then runs one of two mirrored switches that
 * differ only in operand order. String fields treat null as the empty string on both sides. The
 * two date fields are compared with their own compareTo and get no null fallback.
 */
package unnamed;

import java.util.Comparator;

/**
 * Orders MediaBundle objects by the field named in sortKey. Elements must be MediaBundle and sortKey
 * must be non-null, or compare throws.
 */
public final class IssueComparator implements Comparator {
    /**
     * When true, the operands are swapped rather than the result negated, so larger values sort
     * first.
     */
    public final boolean descending;
    public final String sortKey;

    public IssueComparator(boolean descending, String sortKey) {
        this.descending = descending;
        this.sortKey = sortKey;
    }

    @Override
    public final int compare(Object first, Object second) {
        boolean descending = this.descending;
        String sortKey = this.sortKey;
        MediaBundle left = (MediaBundle) first;
        MediaBundle right = (MediaBundle) second;
        // Substituted when the right-hand string is null, while the left side gets "" inline, so
        // null and empty values sort together ahead of any non-empty value.
        String fallback = "";
        String leftValue;
        String rightValue;
        int index;
        // Matches exactly and case-sensitively: 0 assignee, 1 status, 2 fix-by date, 3 tag, 4
        // created date, 5 priority; any other key leaves -1, which selects issueTitle.
        switch (sortKey) {
            case "issue_assignto":
                index = 0;
                break;
            case "issue_status":
                index = 1;
                break;
            case "issues_fix_by_date":
                index = 2;
                break;
            case "issue_tag":
                index = 3;
                break;
            case "issue_created_date":
                index = 4;
                break;
            case "issue_priority":
                index = 5;
                break;
            default:
                index = -1;
                break;
        }
        int compareTo;
        // Descending branch, for example titles "a" (left) and "b" (right) give "b".compareTo("a")
        // = 1, so "b" sorts first.
        if (descending) {
            switch (index) {
                case 0:
                    leftValue = left.primary.issueAssignTo == null ? "" : left.primary.issueAssignTo;
                    rightValue = right.primary.issueAssignTo;
                    compareTo = (rightValue != null ? rightValue : fallback).compareTo(leftValue);
                    break;
                case 1:
                    leftValue = left.primary.issueStatus == null ? "" : left.primary.issueStatus;
                    rightValue = right.primary.issueStatus;
                    compareTo = (rightValue != null ? rightValue : fallback).compareTo(leftValue);
                    break;
                case 2:
                    // The bundle whose date is the receiver (right here, left in the ascending
                    // branch) must have a non-null value, since no fallback is applied to dates.
                    compareTo = right.primary.issueFixByDate.compareTo(left.primary.issueFixByDate);
                    break;
                case 3:
                    leftValue = left.primary.issueTag == null ? "" : left.primary.issueTag;
                    rightValue = right.primary.issueTag;
                    compareTo = (rightValue != null ? rightValue : fallback).compareTo(leftValue);
                    break;
                case 4:
                    compareTo = right.primary.issueCreatedDate.compareTo(left.primary.issueCreatedDate);
                    break;
                case 5:
                    leftValue = left.primary.issuePriority == null ? "" : left.primary.issuePriority;
                    rightValue = right.primary.issuePriority;
                    compareTo = (rightValue != null ? rightValue : fallback).compareTo(leftValue);
                    break;
                default:
                    leftValue = left.primary.issueTitle == null ? "" : left.primary.issueTitle;
                    rightValue = right.primary.issueTitle;
                    compareTo = (rightValue != null ? rightValue : fallback).compareTo(leftValue);
                    break;
            }
        } else {
            // Ascending branch: lexical String order, so priorities "high" and "low" give
            // "high".compareTo("low") = -4 and "high" sorts first.
            switch (index) {
                case 0:
                    leftValue = left.primary.issueAssignTo == null ? "" : left.primary.issueAssignTo;
                    rightValue = right.primary.issueAssignTo;
                    // Example: a left bundle with a null assignee against "bob" gives
                    // "".compareTo("bob") = -3, so unassigned issues come first.
                    compareTo = leftValue.compareTo(rightValue != null ? rightValue : fallback);
                    break;
                case 1:
                    leftValue = left.primary.issueStatus == null ? "" : left.primary.issueStatus;
                    rightValue = right.primary.issueStatus;
                    compareTo = leftValue.compareTo(rightValue != null ? rightValue : fallback);
                    break;
                case 2:
                    compareTo = left.primary.issueFixByDate.compareTo(right.primary.issueFixByDate);
                    break;
                case 3:
                    leftValue = left.primary.issueTag == null ? "" : left.primary.issueTag;
                    rightValue = right.primary.issueTag;
                    compareTo = leftValue.compareTo(rightValue != null ? rightValue : fallback);
                    break;
                case 4:
                    compareTo = left.primary.issueCreatedDate.compareTo(right.primary.issueCreatedDate);
                    break;
                case 5:
                    leftValue = left.primary.issuePriority == null ? "" : left.primary.issuePriority;
                    rightValue = right.primary.issuePriority;
                    compareTo = leftValue.compareTo(rightValue != null ? rightValue : fallback);
                    break;
                default:
                    leftValue = left.primary.issueTitle == null ? "" : left.primary.issueTitle;
                    rightValue = right.primary.issueTitle;
                    compareTo = leftValue.compareTo(rightValue != null ? rightValue : fallback);
                    break;
            }
        }
        return compareTo;
    }
}
