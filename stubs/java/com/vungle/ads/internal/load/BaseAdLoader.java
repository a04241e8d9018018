// Compile-only stand-in for the Vungle SDK's BaseAdLoader (com.vungle:vungle-ads); named only by
// a kind of app.dispatch2.TaskRunnable, which the app never creates.
package com.vungle.ads.internal.load;

public class BaseAdLoader {
}
