// Stand-in for the Microsoft Clarity session-recording SDK (com.microsoft.clarity.models): the log
// level a ClarityConfig is given.
package com.microsoft.clarity.models;

public enum LogLevel {
    None
}
