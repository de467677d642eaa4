package com.zxy.tiny.core;

// Stand-in for com.zxy.tiny.core.CompressEngine (Tiny): the source of a compression.

public class CompressEngine {

    final String source;

    public CompressEngine(String source) {
        this.source = source;
    }

    public FileCompressEngine asFile() {
        return new FileCompressEngine(source);
    }
}
