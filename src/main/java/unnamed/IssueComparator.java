package unnamed;

import java.util.Comparator;

/**
 * Orders IssueItem objects by the field named in sortKey. Elements must be IssueItem and sortKey
 * must be non-null, or compare throws.
 */
public final class IssueComparator implements Comparator {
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
        IssueItem left = (IssueItem) first;
        IssueItem right = (IssueItem) second;
        String fallback = "";
        String leftValue;
        String rightValue;
        int index;
        // Unknown keys map to -1 and fall through to sorting by title.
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
        // Descending order swaps the operands rather than negating the result, so ties still
        // return 0.
        if (descending) {
            switch (index) {
                case 0:
                    // A null string is treated as "" on both sides, so null and empty values sort
                    // first ascending and last descending.
                    leftValue = left.issue.assignedTo == null ? "" : left.issue.assignedTo;
                    rightValue = right.issue.assignedTo;
                    compareTo = (rightValue != null ? rightValue : fallback).compareTo(leftValue);
                    break;
                case 1:
                    leftValue = left.issue.status == null ? "" : left.issue.status;
                    rightValue = right.issue.status;
                    compareTo = (rightValue != null ? rightValue : fallback).compareTo(leftValue);
                    break;
                case 2:
                    // Dates are not null-guarded, so both items need a non-null fixByDate here.
                    compareTo = right.issue.fixByDate.compareTo(left.issue.fixByDate);
                    break;
                case 3:
                    leftValue = left.issue.tag == null ? "" : left.issue.tag;
                    rightValue = right.issue.tag;
                    compareTo = (rightValue != null ? rightValue : fallback).compareTo(leftValue);
                    break;
                case 4:
                    // Both items need a non-null createdDate.
                    compareTo = right.issue.createdDate.compareTo(left.issue.createdDate);
                    break;
                case 5:
                    leftValue = left.issue.priority == null ? "" : left.issue.priority;
                    rightValue = right.issue.priority;
                    compareTo = (rightValue != null ? rightValue : fallback).compareTo(leftValue);
                    break;
                default:
                    leftValue = left.issue.title == null ? "" : left.issue.title;
                    rightValue = right.issue.title;
                    compareTo = (rightValue != null ? rightValue : fallback).compareTo(leftValue);
                    break;
            }
        } else {
            switch (index) {
                case 0:
                    leftValue = left.issue.assignedTo == null ? "" : left.issue.assignedTo;
                    rightValue = right.issue.assignedTo;
                    compareTo = leftValue.compareTo(rightValue != null ? rightValue : fallback);
                    break;
                case 1:
                    leftValue = left.issue.status == null ? "" : left.issue.status;
                    rightValue = right.issue.status;
                    compareTo = leftValue.compareTo(rightValue != null ? rightValue : fallback);
                    break;
                case 2:
                    compareTo = left.issue.fixByDate.compareTo(right.issue.fixByDate);
                    break;
                case 3:
                    leftValue = left.issue.tag == null ? "" : left.issue.tag;
                    rightValue = right.issue.tag;
                    compareTo = leftValue.compareTo(rightValue != null ? rightValue : fallback);
                    break;
                case 4:
                    compareTo = left.issue.createdDate.compareTo(right.issue.createdDate);
                    break;
                case 5:
                    leftValue = left.issue.priority == null ? "" : left.issue.priority;
                    rightValue = right.issue.priority;
                    compareTo = leftValue.compareTo(rightValue != null ? rightValue : fallback);
                    break;
                default:
                    leftValue = left.issue.title == null ? "" : left.issue.title;
                    rightValue = right.issue.title;
                    compareTo = leftValue.compareTo(rightValue != null ? rightValue : fallback);
                    break;
            }
        }
        return compareTo;
    }
}
