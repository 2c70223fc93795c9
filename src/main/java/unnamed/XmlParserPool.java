/*
 * Holds XML pull parsers in a deque through weak references, so the garbage collector can still
 * reclaim a pooled parser that nothing else references.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.Deque;

import org.xmlpull.v1.XmlPullParser;

public class XmlParserPool {
  public final Deque<WeakReference<XmlPullParser>> parsers =
      new ArrayDeque<>();
}
