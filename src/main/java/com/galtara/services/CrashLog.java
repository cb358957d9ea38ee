/*
 * Keeps the crash Reporter in one static field that callers use directly, so it must be set before
 * the first report.
 */
package com.galtara.services;

/**
 * Where the game's crash logs and reports go.
 */
public final class CrashLog {
    public static Reporter reporter;

    public interface Reporter {
        void log(String message);

        void report(Throwable throwable);
    }
}
