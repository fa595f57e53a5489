package com.spring.boxes.dollar.enums;

import com.google.common.hash.HashFunction;
import com.google.common.hash.Hashing;

public enum HashTypeEnum {

    MD5("MD5", Hashing.md5()),

    SHA_1("SHA-1", Hashing.sha1()),

    SHA_256("SHA-256", Hashing.sha256()),

    MURMUR3_128("MURMUR3_128", Hashing.murmur3_128());

    // 枚举存储的标签
    private final String label;

    private final HashFunction function;

    /**
     * Compares against each label ignoring case, so "sha-256" gives SHA_256, while a null name,
     * "SHA256" or "SHA_1" matches no label, because the labels use hyphens, and returns
     * MURMUR3_128.
     */
    public static HashTypeEnum getHashType(String name) {
        if (MD5.getLabel().equalsIgnoreCase(name)) {
            return MD5;
        } else if (SHA_1.getLabel().equalsIgnoreCase(name)) {
            return SHA_1;
        } else if (SHA_256.getLabel().equalsIgnoreCase(name)) {
            return SHA_256;
        } else if (MURMUR3_128.getLabel().equalsIgnoreCase(name)) {
            return MURMUR3_128;
        }
        return MURMUR3_128;
    }

    /**
     * A null argument matches none of the checks and yields the MURMUR3_128 function.
     */
    public static HashFunction getHashFunction(HashTypeEnum hashEnum) {
        if (MD5 == hashEnum) {
            return MD5.getFunction();
        } else if (SHA_1 == hashEnum) {
            return SHA_1.getFunction();
        } else if (SHA_256 == hashEnum) {
            return SHA_256.getFunction();
        } else if (MURMUR3_128 == hashEnum) {
            return MURMUR3_128.getFunction();
        }
        return MURMUR3_128.getFunction();
    }

    public String getLabel() {
        return label;
    }

    public HashFunction getFunction() {
        return function;
    }

    HashTypeEnum(String label, HashFunction function) {
        this.label = label;
        this.function = function;
    }
}
