/*
 * Wraps an Android Context in a public field that any caller may read or replace.
 */
package unnamed;

import android.content.Context;

public class ContextHolder
{
    public Context context;

    public ContextHolder( Context context)
    {
        this.context = context;
    }
}
