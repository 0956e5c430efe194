/*
 * Implements a 64-bit block cipher with IDEA's structure (16-bit words, multiplication modulo
 * 65537, eight rounds and an output step, 52 subkeys from a 128-bit key) and applies it block by
 * block to byte arrays cut into 4096-byte chunks. The public decrypt pads each chunk with a 1 byte
 * and zeros up to the next 8-byte boundary, then runs it through the forward subkey schedule. The
 * public encrypt runs chunks through the inverted schedule and strips that padding, so each undoes
 * the other for the same key. Both first turn the caller's key into 16 bytes with Digests.md5, and
 * the WithKeyName variants derive that key from a name by repeated hashing. The chunk mode chosen
 * by the splitting loop decides whether a chunk must be full or may be padded, and a chunk that
 * fails its checks makes the whole call return null.
 */
package com.ss.security.bssp.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.security.SecureRandom;

public final class ChunkedCipher {
    /**
     * Prime 2^16 + 1 used by modInverse; mulMod reaches the same reduction through its 16-bit
     * split.
     */
    private static int modulus = 65537;
    private static int reserved1 = 0;
    private static int reserved2 = 0;
    private static char formatTag = 's';
    /**
     * Chunk modes; the switch statements test the literals 1 to 4, so these values must stay in
     * step with those cases.
     */
    private static int modeFirst = 1;
    private static int modeMiddle = 2;
    private static int modeLast = 3;
    private static int modeSingle = 4;
    /**
     * Twice this equals chunkSize, and halfChunkSize / 4 = 512 blocks of 8 bytes covers one full
     * 4096-byte chunk.
     */
    private static int halfChunkSize = 2048;
    /**
     * Split length for the chunk loops; inputs up to this size take the single-chunk path.
     */
    private static int chunkSize = 4096;

    // Multiplicative inverse modulo 65537 (extended Euclid); 0 maps to 0.
    private static char modInverse(char x){
        int n = x;
        int inv0 = 0;
        // 0 encodes 65536, which is congruent to -1 and so its own inverse; returning 0 keeps that
        // encoding.
        if(0 != n){
            int mc = modulus;
            int inv1 = 1;
            int rem;
            // Example for x = 2: the first pass has rem 1 and quot 32768, so inv1 becomes -32768;
            // the second pass has rem 0, inv1 is lifted by 65537 to 32769, and 2 * 32769 = 65538,
            // which is 1 modulo 65537.
            do {
                rem = mc % n;
                int quot = mc / n;
                if(0 == rem){
                    if(inv1 < 0) inv1 += modulus;
                }else{
                    mc = n;
                    n = rem;
                    int inv = inv1;
                    inv1 = inv0 - quot * inv1;
                    inv0 = inv;
                }
            } while (rem != 0);
            inv0 = inv1;
        }
        return (char) inv0;
    }

    // Multiplication modulo 65537, where 0 stands for 65536.
    private static char mulMod(char x,char y){
        // With 0 meaning 65536, which is -1 modulo 65537, the product is -y, whose 16-bit form is
        // 1 - y; y = 1 gives 0, again meaning 65536, and y = 0 gives 1.
        if(0 == x) return (char) (1 - y);
        if(0 == y) return (char) (1 - x);
        // 65535 * 65535 still fits in 32 unsigned bits, so although int loses the sign, the >>>
        // and char casts below read the exact low and high halves.
        int p = x * y;
        // Since 65536 is -1 modulo 65537, lo + 65536 * hi reduces to lo - hi; when lo < hi the
        // 16-bit wrap is one short and 1 is added back. Example: 256 * 256 = 65536 gives lo 0, hi
        // 1, r 65535 and result 0, which stands for 65536.
        char lo = (char) p;
        int hi = p >>> 16;
        char r = (char) (lo - hi);
        return lo < hi ? (char) (r + 1): r;
    }

    /**
     * Reads three files at fixed paths into arrays local to this method; sizes come from
     * File.length, and any exception prints only its message and skips the remaining reads.
     */
    private static void loadKeyFiles(){
        new ChunkedCipher();
        File envolop = new File("e:/envolop.der");
        new File("e:/openenvo.txt");
        File pubkey = new File("e:/zhengshu/\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffdpubkey.der");
        File cert = new File("E:/zhengshu/\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02fd\u053f.der");
        envolop.length();
        byte[] data = new byte[(int) cert.length()];
        byte[] data1 = new byte[(int) pubkey.length()];

        try {
            File e = new File("E:\\envo.der");
            byte[] envoData = new byte[(int) e.length()];
            FileInputStream ins = new FileInputStream(e);
            ins.read(envoData);
            ins.close();

            FileInputStream obj = new FileInputStream(cert);
            obj.read(data);
            obj.close();

            FileInputStream objPub = new FileInputStream(pubkey);
            objPub.read(data1);
            objPub.close();
        } catch (Exception ex) {
            System.out.println(ex.getMessage());
        }
    }

    /**
     * Overwrites the named file with data; true after writing and closing, false if any step
     * throws.
     */
    private static boolean writeFile(String filename, byte[] data){
        File file = new File(filename);
        try {
            FileOutputStream ex = new FileOutputStream(file);
            ex.write(data);
            ex.close();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Hashes 100 bytes from SecureRandom with Digests.md5; encrypt and decrypt hash such a key
     * again before use.
     */
    private static byte[] randomKey() {
        new Digests();
        SecureRandom r = new SecureRandom();
        byte[] data = new byte[100];
        r.nextBytes(data);
        return Digests.md5(data);
    }

    /**
     * Hashes keyName's chars, each cut to its low byte, followed by the first 8 bytes of keyData
     * with digest type 2, then rehashes round - 1 more times: round 3 means three digests, round 1
     * or less means one. Returns null for names over 1016 chars or when a digest returns null;
     * keyData needs at least 8 bytes.
     */
    private static byte[] deriveKey(int hashAlg, String keyName, byte[] keyData, int round) {
        int dLen = keyName.length();
        int i = dLen + 8;
        if (i <= 1024){
            byte[] sha1 = new byte[i];

            int hash;
            for(hash = 0; hash < dLen; ++hash) {
                sha1[hash] = (byte)keyName.charAt(hash);
            }

            for(hash = 0; hash < 8; ++hash) {
                sha1[hash + dLen] = keyData[hash];
            }

            byte[] digest = Digests.digestByType(sha1, 2);
            if (digest == null) {
                return null;
            }

            for(hash = round - 1; hash > 0; --hash) {
                digest = Digests.digestByType(digest, 2);

                if (digest == null) {
                    return null;
                }
            }

            return digest;
        }else{
            return null;
        }
    }

    /**
     * Undoes decryptChunkPadded for one chunk: deciphers every block with the inverted schedule
     * built in encryptBlocks and, for last and single chunks, removes the padding. Returns null
     * unless data is a whole number of 8-byte blocks, first and middle chunks are exactly 4096
     * bytes, last and single ones at most 4096, and the padding marker is found.
     */
    private byte[] encryptChunk(int chunkType, byte[] data, byte[] key) {
        if (data.length % 8 != 0) {
            return null;
        } else if ((chunkType != modeMiddle && chunkType != modeFirst || data.length == halfChunkSize * 2)
                    && (chunkType != modeLast && chunkType != modeSingle || data.length <= halfChunkSize * 2)){
            switch(chunkType) {
                case 1:
                    if (data.length == halfChunkSize * 2) {
                        return encryptBlocks(data, halfChunkSize / 4, key);
                    }
                    break;
                case 2:
                    if (data.length == halfChunkSize * 2) {
                        return encryptBlocks(data, halfChunkSize / 4, key);
                    }
                    break;
                case 3:
                    if (data.length <= halfChunkSize * 2) {
                        // With empty data no block is processed, plain stays null, and the first
                        // read of it below throws NullPointerException.
                        byte[] plain = encryptBlocks(data, data.length / 8, key);
                        // The padder appends 1 and then 0 to 7 zeros, so the marker lies in the
                        // last 8 bytes and at most 8 positions are scanned. Example: a block
                        // ending in 1, 0, 0 stops at pos 5 and returns the 5 bytes before the
                        // marker.
                        int pos = data.length - 1;
                        int times = 0;

                        while(true) {
                            if (plain[pos] == 1) {
                                byte[] out = new byte[pos];

                                for(int i = 0; i < pos; ++i) {
                                    out[i] = plain[i];
                                }

                                return out;
                            }

                            ++times;
                            if (times >= 8) {
                                break;
                            }

                            --pos;
                        }
                    }
                    break;
                // Same handling as the last-chunk case; single differs only in where the splitting
                // loop uses it.
                case 4:
                    if (data.length <= halfChunkSize * 2) {
                        byte[] plain = encryptBlocks(data, data.length / 8, key);
                        int pos = data.length - 1;
                        int times = 0;

                        while(true) {
                            if (plain[pos] == 1) {
                                byte[] out = new byte[pos];

                                for(int i = 0; i < pos; ++i) {
                                    out[i] = plain[i];
                                }

                                return out;
                            }

                            ++times;
                            if (times >= 8) {
                                break;
                            }

                            --pos;
                        }
                    }
            }

            return null;
        }else{
            return null;
        }
    }

    /**
     * Joins keyName's chars (low byte each) with the first 8 bytes of Digests.hashString(keyName),
     * digests with type 2, then rehashes twice more, three digests in all. Returns null if the
     * salt is null, the name exceeds 1016 chars, or a digest returns null, where the loop stops.
     */
    private byte[] deriveKeyFromName(String keyName) {
        byte[] salt = Digests.hashString(keyName);
        if (salt == null) {
            return null;
        }

        int len = keyName.length() + 8;
        if (len > 1024) {
            return null;
        }

        byte[] buf = new byte[len];

        int i;
        for(i = 0; i < keyName.length(); ++i) {
            buf[i] = (byte) keyName.charAt(i);
        }

        for(int j = 0; j < 8; ++j) {
            buf[i + j] = salt[j];
        }

        byte[] digest = Digests.digestByType(buf, 2);
        for(int round = 2; round > 0 && digest != null; --round) {
            digest = Digests.digestByType(digest, 2);
        }

        return digest;
    }

    /**
     * String.getBytes uses the platform default charset, so the same text can give different bytes
     * on another platform.
     */
    private byte[] encryptText(String keyName, String text) {
        return encryptWithKeyName(keyName, text.getBytes());
    }

    // Expands a 16-byte key into the 16-bit subkey schedule.
    private byte[] expandKey(byte[] key) {
        // Eight words come from the key and six derived groups of eight follow, 56 in all;
        // cipherBlock reads only the first 52.
        char[] ek = new char[56];
        // Only 16-byte keys are expanded; any other length returns null.
        if (key.length != 16) {
            return null;
        }

        char[] userKey = bytesToChars(key);
        int p = 0;

        for(int i = 0; i < 8; ++i) {
            ek[p++] = userKey[i];
        }

        // Each group is the previous eight words rotated left by 25 bits as one 128-bit value:
        // word k takes the low 7 bits of word k + 1 as its top and the top 9 bits of word k + 2,
        // with indices wrapping inside the group, which is why the last two lines reach back to
        // base.
        for(int j = 0; j < 6; ++j) {
            int base = j << 3;
            ek[p++] = (char) (ek[base + 1] << 9 | ek[base + 2] >> 7);
            ek[p++] = (char) (ek[base + 2] << 9 | ek[base + 3] >> 7);
            ek[p++] = (char) (ek[base + 3] << 9 | ek[base + 4] >> 7);
            ek[p++] = (char) (ek[base + 4] << 9 | ek[base + 5] >> 7);
            ek[p++] = (char) (ek[base + 5] << 9 | ek[base + 6] >> 7);
            ek[p++] = (char) (ek[base + 6] << 9 | ek[base + 7] >> 7);
            ek[p++] = (char) (ek[base + 7] << 9 | ek[base] >> 7);
            ek[p++] = (char) (ek[base] << 9 | ek[base + 1] >> 7);
        }

        return charsToBytes(ek);
    }

    /**
     * Returns data without its first 8 bytes, whatever header holds, or null when 8 or fewer bytes
     * remain, which is what the block loops see after their final block.
     */
    private static byte[] stripHeader(byte[] data, int header) {
        if (8 >= data.length) {
            return null;
        } else {
            byte[] vb = new byte[data.length - 8];

            for(int i = 8; i < data.length; ++i) {
                vb[i - 8] = data[i];
            }

            return vb;
        }
    }

    /**
     * Copies len bytes from start; throws ArrayIndexOutOfBoundsException if start + len passes the
     * end of data.
     */
    private static byte[] copyRange(byte[] data, int start, int len) {
        byte[] bs = new byte[len];

        for(int i = start; i < start + len; ++i) {
            bs[i - start] = data[i];
        }

        return bs;
    }

    /**
     * Inverts the forward schedule from expandKey into a 52-word decryption schedule and runs
     * numBlocks 8-byte blocks through cipherBlock with it, so it undoes decryptBlocks for the same
     * key. blocks must hold at least numBlocks * 8 bytes; numBlocks 0 returns null.
     */
    private byte[] encryptBlocks(byte[] blocks, int numBlocks, byte[] key) {
        byte[] result = null;
        byte[] extKey = expandKey(key);
        char[] decKey = new char[52];
        char[] keys = bytesToChars(extKey);
        // The first group inverts the output step: multiplicative inverses of its multipliers (48,
        // 51), negations modulo 65536 of its adders (49, 50), and round 8's mixing keys (46, 47)
        // kept as they are.
        decKey[0] = modInverse(keys[48]);
        decKey[1] = (char) (0 - keys[49]);
        decKey[2] = (char) (0 - keys[50]);
        decKey[3] = modInverse(keys[51]);
        decKey[4] = keys[46];
        decKey[5] = keys[47];
        char p = 6;

        // i = 0 to 5 take the input keys of rounds 8 down to 3 (42 to 45 first, 12 to 15 last) and
        // the mixing keys of rounds 7 down to 2 (40, 41 down to 10, 11). Multipliers are inverted,
        // and adders are negated and swapped because cipherBlock swaps the middle words after each
        // round.
        for(int i = 0; i < 6; ++i) {
            decKey[p++] = modInverse(keys[40 - i * 6 + 2]);
            decKey[p++] = (char) (0 - keys[40 - i * 6 + 4]);
            decKey[p++] = (char) (0 - keys[40 - i * 6 + 3]);
            decKey[p++] = modInverse(keys[40 - i * 6 + 5]);
            decKey[p++] = keys[40 - i * 6];
            decKey[p++] = keys[40 - i * 6 + 1];
        }

        // Round 2's input keys and round 1's mixing keys, then round 1's input keys as the output
        // step; the adders here keep their order, matching cipherBlock's unswapped output step.
        decKey[p++] = modInverse(keys[6]);
        decKey[p++] = (char) (0 - keys[8]);
        decKey[p++] = (char) (0 - keys[7]);
        decKey[p++] = modInverse(keys[9]);
        decKey[p++] = keys[4];
        decKey[p++] = keys[5];
        decKey[p++] = modInverse(keys[0]);
        decKey[p++] = (char) (0 - keys[1]);
        decKey[p++] = (char) (0 - keys[2]);
        decKey[p] = modInverse(keys[3]);

        byte[] klen = charsToBytes(decKey);

        for(int i = 0; i < numBlocks; ++i) {
            byte[] block = cipherBlock(blocks, klen);
            // Drops the block just processed so the next pass reads the following 8 bytes; after
            // the last block blocks becomes null and is not read again.
            blocks = stripHeader(blocks, 8);
            result = concat(result, block);
        }

        return result;
    }

    /**
     * Writes each char high byte first, so 0x12F0 becomes 0x12, 0xF0 and the result is twice as
     * long.
     */
    private static byte[] charsToBytes(char[] data) {
        int p = 0;
        int len = data.length;
        byte[] vb = new byte[len << 1];

        for(int i = 0; i < len; ++i) {
            vb[p++] = (byte) (data[i] / 256);
            vb[p++] = (byte) data[i];
        }

        return vb;
    }

    /**
     * Reads big-endian pairs and ignores an odd trailing byte, which is why the padders move an
     * odd last data byte into their padding array.
     */
    private static char[] bytesToChars(byte[] bs) {
        int p = 0;
        int len = bs.length / 2;
        char[] cs = new char[len];

        for(int i = 0; i < len; ++i) {
            // The & 255 keeps the low byte from sign-extending: bytes 0x12, 0xF0 give 0x12F0,
            // whereas without the mask 0xF0 would add as 0xFFF0.
            cs[i] = (char)(((char)(bs[p] << 8) + ((char)bs[p + 1] & 255)));
            p += 2;
        }

        return cs;
    }

    /**
     * Returns data unchanged for num of 0 or less, a copy without the first num chars when num is
     * below the length, and null otherwise; cipherBlock steps through its subkeys with it.
     */
    private static char[] dropChars(char[] data, int num) {
        if (num > 0) {
            if (num < data.length) {
                char[] dd = new char[data.length - num];

                for(int i = num; i < data.length; ++i) {
                    dd[i - num] = data[i];
                }

                return dd;
            }

            return null;
        }

        return data;
    }

    /**
     * Deciphers with the inverted schedule and strips the padding of last and single chunks like
     * encryptChunk, but checks lengths only inside each case and not for a whole number of 8-byte
     * blocks; an unknown mode returns null.
     */
    private byte[] decryptChunk(int chunkType, byte[] data, byte[] key) {
        switch(chunkType) {
            case 1:
                if (data.length == halfChunkSize * 2) {
                    return encryptBlocks(data, halfChunkSize / 4, key);
                }

                return null;
            case 2:
                if (data.length == halfChunkSize * 2) {
                    return encryptBlocks(data, halfChunkSize / 4, key);
                }

                return null;
            case 3:
                if (data.length <= halfChunkSize * 2) {
                    byte[] plain = encryptBlocks(data, data.length / 8, key);
                    int pos = data.length - 1;
                    int times = 0;

                    // Gives up with null once 8 positions hold no marker.
                    while(plain[pos] != 1) {
                        ++times;
                        if (times >= 8) {
                            return null;
                        }

                        --pos;
                    }

                    byte[] out = new byte[pos];

                    for(int i = 0; i < pos; ++i) {
                        out[i] = plain[i];
                    }

                    return out;
                }

                return null;
            case 4:
                if (data.length <= halfChunkSize * 2) {
                    byte[] plain = encryptBlocks(data, data.length / 8, key);
                    int pos = data.length - 1;
                    int times = 0;

                    while(plain[pos] != 1) {
                        ++times;
                        if (times >= 8) {
                            return null;
                        }

                        --pos;
                    }

                    byte[] out = new byte[pos];

                    for(int i = 0; i < pos; ++i) {
                        out[i] = plain[i];
                    }

                    return out;
                }

                return null;
            default:
                return null;
        }
    }

    /**
     * Reads the file with one read call into an array sized by File.length; null if opening or
     * reading throws, as for a missing file.
     */
    private static byte[] readFile(String filename) {
        File file = new File(filename);
        byte[] ret = new byte[(int) file.length()];

        try {
            FileInputStream ex = new FileInputStream(file);
            ex.read(ret);
            ex.close();
            return ret;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Uses the platform default charset like encryptText and passes the bytes to
     * decryptWithKeyName, which pads and enciphers them.
     */
    private byte[] decryptText(String keyName, String text) {
        return decryptWithKeyName(keyName, text.getBytes());
    }

    /**
     * Performs the same inversion as encryptBlocks on an already expanded forward schedule of at
     * least 52 words and returns the 52-word decryption schedule as 104 bytes.
     */
    private byte[] deriveDecryptKey(byte[] encryptKey) {
        char[] decKey = new char[52];
        char[] keys = bytesToChars(encryptKey);
        decKey[0] = modInverse(keys[48]);
        decKey[1] = (char) (0 - keys[49]);
        decKey[2] = (char) (0 - keys[50]);
        decKey[3] = modInverse(keys[51]);
        decKey[4] = keys[46];
        decKey[5] = keys[47];
        char p = 6;

        for(int i = 0; i < 6; ++i) {
            decKey[p++] = modInverse(keys[40 - i * 6 + 2]);
            decKey[p++] = (char) (0 - keys[40 - i * 6 + 4]);
            decKey[p++] = (char) (0 - keys[40 - i * 6 + 3]);
            decKey[p++] = modInverse(keys[40 - i * 6 + 5]);
            decKey[p++] = keys[40 - i * 6];
            decKey[p++] = keys[40 - i * 6 + 1];
        }

        decKey[p++] = modInverse(keys[6]);
        decKey[p++] = (char) (0 - keys[8]);
        decKey[p++] = (char) (0 - keys[7]);
        decKey[p++] = modInverse(keys[9]);
        decKey[p++] = keys[4];
        decKey[p++] = keys[5];
        decKey[p++] = modInverse(keys[0]);
        decKey[p++] = (char) (0 - keys[1]);
        decKey[p++] = (char) (0 - keys[2]);
        decKey[p] = modInverse(keys[3]);

        byte[] klen = charsToBytes(decKey);
        return klen;
    }

    /**
     * Runs numBlocks 8-byte blocks through cipherBlock with the forward schedule from expandKey;
     * encryptBlocks is its inverse for the same key.
     */
    private byte[] decryptBlocks(byte[] blocks, int numBlocks, byte[] key) {
        byte[] result = null;
        byte[] extKey = expandKey(key);

        for(int i = 0; i < numBlocks; ++i) {
            byte[] block = cipherBlock(blocks, extKey);
            result = concat(result, block);
            blocks = stripHeader(blocks, 8);
        }

        return result;
    }

    /**
     * Pads and enciphers like decryptChunkPadded but without its combined mode and length check;
     * an unknown mode returns null.
     */
    private byte[] encryptChunkPadded(int chunkType, byte[] data, byte[] key) {
        byte[] result = null;
        int dataLen = data.length;
        switch(chunkType) {
            case 1:
                // First and middle chunks must be full: 4096 bytes are 512 blocks and need no
                // padding.
                if (dataLen != halfChunkSize + halfChunkSize) {
                    return null;
                }

                result = decryptBlocks(data, halfChunkSize / 4, key);
                break;
            case 2:
                if (dataLen != halfChunkSize + halfChunkSize) {
                    return null;
                }

                result = decryptBlocks(data, halfChunkSize / 4, key);
                break;
            case 3: {
                if (dataLen > halfChunkSize + halfChunkSize) {
                    return null;
                }

                // padLen is 1 to 8; a multiple of 8 still gets a whole block of padding, so the
                // marker always exists. Example: 5 bytes give padLen 3 and blen 2.
                int padLen = 8 - data.length % 8;
                byte[] src = data;
                int blen = padLen - 1;

                int i;
                byte[] vb;
                // bytesToChars drops an odd final byte, so that byte moves to the front of the
                // padding: 5 bytes give vb = last byte, 1, 0, 0, while 6 bytes give vb = 1, 0.
                if (dataLen % 2 == 1) {
                    vb = new byte[blen + 2];
                    vb[0] = data[dataLen - 1];
                    vb[1] = 1;

                    for(i = 0; i < blen; ++i) {
                        vb[i + 2] = 0;
                    }
                } else {
                    vb = new byte[blen + 1];
                    vb[0] = 1;

                    for(i = 0; i < blen; ++i) {
                        vb[i + 1] = 0;
                    }
                }

                // Two header words, the data's whole words, then the padding words; 5 bytes give 2
                // + 2 + 2 = 6 words, and words[0] = (5 + 3) / 2 + 1 = 5.
                char[] words = new char[2 + dataLen / 2 + (padLen + 1) / 2];
                words[0] = (char)((dataLen + padLen) / 2 + 1);
                words[1] = formatTag;
                char[] padChars = bytesToChars(vb);
                char[] dataChars = bytesToChars(src);

                int j;
                for(j = 0; j < dataLen / 2; ++j) {
                    words[j + 2] = dataChars[j];
                }

                for(j = 0; j < (padLen + 1) / 2; ++j) {
                    words[j + 2 + dataLen / 2] = padChars[j];
                }

                // Dropping the two header words leaves dataLen + padLen bytes, and (words[0] - 1)
                // / 4 converts words back to 8-byte blocks: 1 block for 5 bytes, 2 for 8 bytes
                // padded to 16.
                result = decryptBlocks(charsToBytes(dropChars(words, 2)), (words[0] - 1) / 4, key);
                break;
            }
            // Same padding as the last-chunk case, except the second header word stays 0;
            // dropChars removes it before ciphering.
            case 4: {
                if (dataLen > halfChunkSize + halfChunkSize) {
                    return null;
                }

                int padLen = 8 - data.length % 8;
                byte[] src = data;
                int blen = padLen - 1;

                int j;
                byte[] vb;
                if (dataLen % 2 == 1) {
                    vb = new byte[blen + 2];
                    vb[0] = data[dataLen - 1];
                    vb[1] = 1;

                    for(j = 0; j < blen; ++j) {
                        vb[j + 2] = 0;
                    }
                } else {
                    vb = new byte[blen + 1];
                    vb[0] = 1;

                    for(j = 0; j < blen; ++j) {
                        vb[j + 1] = 0;
                    }
                }

                char[] cd = new char[2 + dataLen / 2 + (padLen + 1) / 2];
                cd[0] = (char)((dataLen + padLen) / 2 + 1);
                char[] q = bytesToChars(vb);
                char[] pp = bytesToChars(src);

                for(j = 0; j < dataLen / 2; ++j) {
                    cd[j + 2] = pp[j];
                }

                for(j = 0; j < (padLen + 1) / 2; ++j) {
                    cd[j + 2 + dataLen / 2] = q[j];
                }

                byte[] b = charsToBytes(dropChars(cd, 2));
                result = decryptBlocks(b, (cd[0] - 1) / 4, key);
            }
        }

        return result;
    }

    /**
     * Returns the other array itself when one is null, so the first step of each chunk loop needs
     * no special case, and a new joined array only when both are present; both null gives null.
     */
    private static byte[] concat(byte[] data1, byte[] data2) {
        if (data1 != null) {
            if (data2 != null) {
                byte[] vb = new byte[data1.length + data2.length];

                int i;
                for(i = 0; i < data1.length; ++i) {
                    vb[i] = data1[i];
                }

                for(i = 0; i < data2.length; ++i) {
                    vb[data1.length + i] = data2[i];
                }

                return vb;
            } else {
                return data1;
            }
        } else {
            return data2;
        }
    }

    /**
     * Pads and enciphers one chunk for the public decrypt: first and middle chunks must be exactly
     * 4096 bytes and are ciphered as they are, while last and single chunks of up to 4096 bytes
     * get the marker and zeros up to the next 8-byte boundary. A length that breaks the rule for
     * its mode, or an unknown mode, returns null.
     */
    private byte[] decryptChunkPadded(int chunkType, byte[] data, byte[] key) {
        byte[] result = null;

        if ((chunkType != modeMiddle && chunkType != modeFirst || data.length == halfChunkSize * 2)
                && (chunkType != modeLast && chunkType != modeSingle || data.length <= halfChunkSize * 2)){
            int dataLen = data.length;
            switch(chunkType) {
                case 1:
                    if (dataLen != halfChunkSize + halfChunkSize) {
                        return null;
                    }

                    return decryptBlocks(data, halfChunkSize / 4, key);
                case 2:
                    if (dataLen != halfChunkSize + halfChunkSize) {
                        return null;
                    }

                    return decryptBlocks(data, halfChunkSize / 4, key);
                case 3: {
                    if (dataLen > halfChunkSize + halfChunkSize) {
                        return null;
                    }

                    // Example for a full 4096-byte last chunk: padLen 8 adds a whole block, giving
                    // 4104 bytes, words[0] = 2053 and (2053 - 1) / 4 = 513 blocks.
                    int padLen = 8 - data.length % 8;
                    byte[] src = data;
                    int blen = padLen - 1;

                    int i;
                    byte[] vb;
                    if (dataLen % 2 == 1) {
                        vb = new byte[blen + 2];
                        vb[0] = data[dataLen - 1];
                        vb[1] = 1;

                        for(i = 0; i < blen; ++i) {
                            vb[i + 2] = 0;
                        }
                    } else {
                        vb = new byte[blen + 1];
                        vb[0] = 1;

                        for(i = 0; i < blen; ++i) {
                            vb[i + 1] = 0;
                        }
                    }

                    char[] data16 = new char[2 + dataLen / 2 + (padLen + 1) / 2];
                    data16[0] = (char)((dataLen + padLen) / 2 + 1);
                    data16[1] = formatTag;
                    char[] padChars = bytesToChars(vb);
                    char[] dataChars = bytesToChars(src);

                    int j;
                    for(j = 0; j < dataLen / 2; ++j) {
                        data16[j + 2] = dataChars[j];
                    }

                    for(j = 0; j < (padLen + 1) / 2; ++j) {
                        data16[j + 2 + dataLen / 2] = padChars[j];
                    }

                    result = decryptBlocks(charsToBytes(dropChars(data16, 2)), (data16[0] - 1) / 4, key);
                    break;
                }
                case 4: {
                    if (dataLen > halfChunkSize + halfChunkSize) {
                        return null;
                    }

                    int padLen = 8 - data.length % 8;
                    byte[] src = data;
                    int blen = padLen - 1;

                    int j;
                    byte[] vb;
                    if (dataLen % 2 == 1) {
                        vb = new byte[blen + 2];
                        vb[0] = data[dataLen - 1];
                        vb[1] = 1;

                        for(j = 0; j < blen; ++j) {
                            vb[j + 2] = 0;
                        }
                    } else {
                        vb = new byte[blen + 1];
                        vb[0] = 1;

                        for(j = 0; j < blen; ++j) {
                            vb[j + 1] = 0;
                        }
                    }

                    char[] cd = new char[2 + dataLen / 2 + (padLen + 1) / 2];
                    cd[0] = (char)((dataLen + padLen) / 2 + 1);
                    char[] q = bytesToChars(vb);
                    char[] pp = bytesToChars(src);

                    for(j = 0; j < dataLen / 2; ++j) {
                        cd[j + 2] = pp[j];
                    }

                    for(j = 0; j < (padLen + 1) / 2; ++j) {
                        cd[j + 2 + dataLen / 2] = q[j];
                    }

                    result = charsToBytes(dropChars(cd, 2));
                    result = decryptBlocks(result, (cd[0] - 1) / 4, key);
                }
            }

            return result;
        } else {
            return null;
        }
    }

    // Runs the first 8 bytes of blocks through eight rounds and the output transform.
    private byte[] cipherBlock(byte[] blocks, byte[] key) {
        char[] ret = new char[4];
        char[] clearblock = bytesToChars(copyRange(blocks, 0, 8));
        // Subkeys are read from the front of key and 6 are dropped per round, so key must hold at
        // least 52 words (104 bytes).
        char[] keys = bytesToChars(key);
        char x3 = clearblock[0];
        char x4 = clearblock[1];
        char x5 = clearblock[2];
        char x6 = clearblock[3];

        // Each round multiplies the outer words and adds to the middle ones with four subkeys,
        // mixes their XORs through two more subkeys, XORs the mix into all four words and swaps
        // the middle pair (x4 takes x7's line, x5 takes x2's).
        for(int round = 0; round < 8; ++round) {
            char x1 = mulMod(x3, keys[0]);
            char x2 = (char) (x4 + keys[1]);
            char x7 = (char) (x5 + keys[2]);
            char x8 = mulMod(x6, keys[3]);
            char x9 = mulMod((char) (x1 ^ x7), keys[4]);
            char x10 = mulMod((char) ((x2 ^ x8) + x9), keys[5]);
            char x11 = (char) (x9 + x10);
            x3 = (char) (x1 ^ x10);
            x4 = (char) (x7 ^ x10);
            x5 = (char) (x2 ^ x11);
            x6 = (char) (x8 ^ x11);
            keys = dropChars(keys, 6);
        }

        // Taking x5 before x4 undoes round 8's middle swap, which is why the first and last groups
        // of the decryption schedule keep their adders unswapped.
        ret[0] = mulMod(x3, keys[0]);
        ret[1] = (char) (x5 + keys[1]);
        ret[2] = (char) (x4 + keys[2]);
        ret[3] = mulMod(x6, keys[3]);
        return charsToBytes(ret);
    }

    /**
     * Splits like the public encrypt but uses key without MD5, so key must already be 16 bytes for
     * expandKey.
     */
    private byte[] encryptLong(byte[] data, byte[] key) {
        byte[] result = null;
        byte[] chunk;
        if (data.length <= chunkSize) {
            chunk = encryptChunk(modeSingle, data, key);
            result = concat(null, chunk);
        } else {
            int len = data.length;
            int off = 0;
            chunk = copyRange(data, off, chunkSize);
            byte[] sub = encryptChunk(modeFirst, chunk, key);
            if (null == sub) {
                return null;
            }

            len -= chunkSize;
            off += chunkSize;
            result = concat(result, sub);

            while (len > chunkSize) {
                chunk = copyRange(data, off, chunkSize);
                sub = encryptChunk(modeMiddle, chunk, key);
                if (null == sub) {
                    return null;
                }

                len -= chunkSize;
                off += chunkSize;
                result = concat(result, sub);
            }

            chunk = copyRange(data, off, len);
            sub = encryptChunk(modeLast, chunk, key);
            if (null == sub) {
                return null;
            }

            result = concat(result, sub);
        }

        return result;
    }

    /**
     * Direct-key form of the public decrypt: refuses keys that are not 16 bytes, then splits and
     * pads exactly as decrypt does.
     */
    private byte[] decryptLong(byte[] encrypted, byte[] key) {
        byte[] key2 = key;
        if(16 != key.length) return null;

        byte[] result = null;
        byte[] chunk;
        byte[] sub;
        if (encrypted.length <= chunkSize) {
            chunk = decryptChunkPadded(modeSingle, encrypted, key2);
            result = concat(null, chunk);
        } else {
            int len = encrypted.length;
            int off = 0;
            chunk = copyRange(encrypted, off, chunkSize);
            sub = decryptChunkPadded(modeFirst, chunk, key2);
            if (null == sub) {
                return null;
            }

            len -= chunkSize;
            off += chunkSize;
            result = concat(result, sub);

            while (len > chunkSize) {
                chunk = copyRange(encrypted, off, chunkSize);
                sub = decryptChunkPadded(modeMiddle, chunk, key2);
                if (null == sub) {
                    return null;
                }

                len -= chunkSize;
                off += chunkSize;
                result = concat(result, sub);
            }

            chunk = copyRange(encrypted, off, len);
            sub = decryptChunkPadded(modeLast, chunk, key2);
            if (null == sub) {
                return null;
            }

            result = concat(result, sub);
        }

        return result;
    }

    /**
     * Derives a key from keyName with deriveKeyFromName and hands it to encrypt, which hashes it
     * again with MD5.
     */
    public final byte[] encryptWithKeyName(String keyName, byte[] data) {
        byte[] key = deriveKeyFromName(keyName);
        return encrypt(key, data);
    }

    /**
     * Hashes key with Digests.md5 into the 16-byte cipher key and deciphers data through
     * encryptChunk: up to 4096 bytes as one single chunk, otherwise a 4096-byte first chunk,
     * 4096-byte middle chunks while more than 4096 remain, and a last chunk of the remaining 1 to
     * 4096 bytes. Only a whole number of 8-byte blocks whose final block holds the padding marker,
     * as decrypt produces, gives a non-null result.
     */
    public final byte[] encrypt(byte[] key, byte[] data) {
        byte[] md5key = Digests.md5(key);
        if (null == md5key) return null;

        byte[] chunk;
        if (data.length <= chunkSize) {
            chunk = encryptChunk(modeSingle, data, md5key);
            return chunk;
        } else {
            int len = data.length;
            int off = 0;
            chunk = copyRange(data, off, chunkSize);
            byte[] sub = encryptChunk(modeFirst, chunk, md5key);
            if (null == sub) {
                return null;
            } else {
                len -= chunkSize;
                off += chunkSize;
                byte[] result = concat(null, sub);

                // Example: 10000 bytes go as 4096 first, 4096 middle (5904 then 1808 left) and
                // 1808 last.
                while (len > chunkSize) {
                    chunk = copyRange(data, off, chunkSize);
                    sub = encryptChunk(modeMiddle, chunk, md5key);
                    if (null == sub) {
                        return null;
                    }

                    len -= chunkSize;
                    off += chunkSize;
                    result = concat(result, sub);
                }

                chunk = copyRange(data, off, len);
                sub = encryptChunk(modeLast, chunk, md5key);
                if (null == sub) {
                    return null;
                } else {
                    result = concat(result, sub);
                    return result;
                }
            }
        }
    }

    /**
     * Same key derivation as encryptWithKeyName, passed to decrypt.
     */
    public final byte[] decryptWithKeyName(String keyName, byte[] encrypted) {
        byte[] key = deriveKeyFromName(keyName);
        return decrypt(key, encrypted);
    }

    /**
     * Hashes key with Digests.md5, then pads and enciphers data with the same chunk split as
     * encrypt; output grows by 1 to 8 bytes, so 10000 bytes become 10008, and empty input becomes
     * one 8-byte block.
     */
    public final byte[] decrypt(byte[] key, byte[] encrypted) {
        byte[] md5key = Digests.md5(key);
        if (null == md5key) {
            return null;
        } else if(16 != md5key.length) {
            return null;
        } else {
            byte[] chunk;
            if (encrypted.length <= chunkSize) {
                chunk = decryptChunkPadded(modeSingle, encrypted, md5key);
                return chunk;
            } else {
                int len = encrypted.length;
                int off = 0;
                chunk = copyRange(encrypted, off, chunkSize);
                byte[] sub = decryptChunkPadded(modeFirst, chunk, md5key);
                if (null == sub) {
                    return null;
                } else {
                    len -= chunkSize;
                    off += chunkSize;
                    byte[] result = concat(null, sub);

                    while (len > chunkSize) {
                        chunk = copyRange(encrypted, off, chunkSize);
                        sub = decryptChunkPadded(modeMiddle, chunk, md5key);
                        if (null == sub) {
                            return null;
                        }

                        len -= chunkSize;
                        off += chunkSize;
                        result = concat(result, sub);
                    }

                    chunk = copyRange(encrypted, off, len);
                    sub = decryptChunkPadded(modeLast, chunk, md5key);
                    if (null == sub) {
                        return null;
                    }

                    result = concat(result, sub);
                    return result;
                }
            }
        }
    }
}
