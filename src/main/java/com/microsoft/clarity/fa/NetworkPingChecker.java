package com.microsoft.clarity.fa;

import com.evnoto.client.mvp.model.entity.assets.CombinationData;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Network self-check: pings a host with the system ping tool (three packets) and gives its
 * output, tagged with the request type. A ping that cannot run or reaches nothing throws, so
 * the caller shows its placeholder instead.
 */
public final class NetworkPingChecker {

    private NetworkPingChecker() {
    }

    public static CombinationData<String> a(String requestType, String host) throws IOException, InterruptedException {
        Process process = new ProcessBuilder("ping", "-c", "3", "-W", "2", host).redirectErrorStream(true).start();
        StringBuilder output = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                output.append(line).append('\n');
            }
        }
        if (process.waitFor() != 0) {
            throw new IOException("ping " + host + " failed: " + output.toString().trim());
        }
        return new CombinationData<>(requestType, output.toString().trim());
    }
}
