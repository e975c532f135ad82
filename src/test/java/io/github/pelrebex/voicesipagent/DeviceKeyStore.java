/*
 * The device's Android keystore as the program's start supplies it under Robolectric: a security
 * provider named AndroidKeyStore whose AES key generator keeps each key under the alias of its
 * KeyGenParameterSpec, in a key store that lasts as long as the JVM (so a restarted app finds it).
 * It also holds the phone's CA store, AndroidCAStore: the system CAs, here the machine's
 * (/etc/ssl/certs/ca-certificates.crt), each under the alias Android gives it, system:HASH.N with
 * HASH the old OpenSSL hash of its subject.
 */
package io.github.pelrebex.voicesipagent;

import android.security.keystore.KeyGenParameterSpec;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public final class DeviceKeyStore extends Provider {
    static final Map<String, Object> KEYS = new HashMap<>();

    DeviceKeyStore() {
        super("AndroidKeyStore", "1.0", "device key store");
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyGenerator.AES", AesGenerator.class.getName());
        put("KeyStore.AndroidCAStore", CaStore.class.getName());
    }

    /** Installs the provider once per class loader. */
    public static void install() {
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new DeviceKeyStore());
        }
    }

    public static final class AesGenerator extends KeyGeneratorSpi {
        private String alias;
        private int bits = 256;

        @Override
        protected void engineInit(SecureRandom random) {
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec spec, SecureRandom random) {
            alias = ((KeyGenParameterSpec) spec).getKeystoreAlias();
            bits = ((KeyGenParameterSpec) spec).getKeySize();
        }

        @Override
        protected void engineInit(int keySize, SecureRandom random) {
            bits = keySize;
        }

        @Override
        protected SecretKey engineGenerateKey() {
            byte[] material = new byte[bits / 8];
            new SecureRandom().nextBytes(material);
            SecretKey key = new SecretKeySpec(material, "AES");
            synchronized (KEYS) {
                KEYS.put(alias, key);
            }
            return key;
        }
    }

    /** A key store over entries (keys or certificates) by alias: the Android keystore's KEYS unless given others. */
    public static class Store extends KeyStoreSpi {
        final Map<String, Object> entries;

        public Store() {
            this(KEYS);
        }

        Store(Map<String, Object> entries) {
            this.entries = entries;
        }

        Object entry(String alias) {
            synchronized (entries) {
                return entries.get(alias);
            }
        }

        @Override
        public Key engineGetKey(String alias, char[] password) {
            return entry(alias) instanceof Key ? (Key) entry(alias) : null;
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return entry(alias) != null;
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) throws IOException, NoSuchAlgorithmException, CertificateException {
        }

        @Override
        public Enumeration<String> engineAliases() {
            synchronized (entries) {
                return Collections.enumeration(entries.keySet());
            }
        }

        @Override
        public int engineSize() {
            return entries.size();
        }

        @Override
        public void engineDeleteEntry(String alias) {
            synchronized (entries) {
                entries.remove(alias);
            }
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return engineGetKey(alias, null) != null;
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            return null;
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            return entry(alias) instanceof Certificate ? (Certificate) entry(alias) : null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            return null;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            synchronized (entries) {
                entries.put(alias, key);
            }
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return engineGetCertificate(alias) != null;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            synchronized (entries) {
                for (Map.Entry<String, Object> entry : entries.entrySet()) {
                    if (entry.getValue().equals(cert)) {
                        return entry.getKey();
                    }
                }
                return null;
            }
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
        }
    }

    /** The phone's CA store: loading it reads the system CAs. */
    public static final class CaStore extends Store {
        public CaStore() {
            super(new LinkedHashMap<>());
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) throws IOException, NoSuchAlgorithmException, CertificateException {
            try (InputStream in = new FileInputStream("/etc/ssl/certs/ca-certificates.crt")) {
                for (Certificate ca : CertificateFactory.getInstance("X.509").generateCertificates(in)) {
                    byte[] md5 = MessageDigest.getInstance("MD5").digest(((X509Certificate) ca).getSubjectX500Principal().getEncoded());
                    String hash = String.format("%02x%02x%02x%02x", md5[3], md5[2], md5[1], md5[0]);
                    int n = 0;
                    while (entries.containsKey("system:" + hash + "." + n)) {
                        n++;
                    }
                    entries.put("system:" + hash + "." + n, ca);
                }
            }
        }
    }
}
