// Stand-in for the Microsoft Clarity session-recording SDK (com.microsoft.clarity.models): the UI
// framework of the app a ClarityConfig is given.
package com.microsoft.clarity.models;

public enum ApplicationFramework {
    Native
}
