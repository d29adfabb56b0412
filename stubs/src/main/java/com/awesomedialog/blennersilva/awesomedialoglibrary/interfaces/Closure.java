// Stand-in for the click-callback interface of the AwesomeDialog library, which is not served
// by Maven Central. Own code written from the app's callers; Kotlin passes `{ ... }` lambdas to it.
package com.awesomedialog.blennersilva.awesomedialoglibrary.interfaces;

/** An action run when a dialog button is clicked. */
public interface Closure {
    void exec();
}
