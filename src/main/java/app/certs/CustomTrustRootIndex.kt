/*
 * Implements OkHttp's TrustRootIndex by invoking a caller-supplied reflective Method on a given
 * X509TrustManager to find the trusted root that issued and signed a certificate. The Method must
 * accept an X509Certificate and return a TrustAnchor, whose trusted certificate becomes the
 * result. Equality and hashing use both the manager and the Method.
 */
package app.certs

import okhttp3.internal.tls.TrustRootIndex
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.cert.TrustAnchor
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

/**
 * 通过反射获取 X509TrustManager 的查找方法对象并持有。当需要调用的时候，则直接通过反射传进去参数来调用。
 */
class CustomTrustRootIndex(
    private val trustManager: X509TrustManager,
    private val findByIssuerAndSignatureMethod: Method
) : TrustRootIndex {
    override fun findByIssuerAndSignature(cert: X509Certificate): X509Certificate? {
        return try {
            // The invoked method's result is cast to TrustAnchor.
            val trustAnchor = findByIssuerAndSignatureMethod.invoke(trustManager, cert) as TrustAnchor
            trustAnchor.trustedCert
        } catch (e: IllegalAccessException) {
            // An inaccessible method cannot be recovered from, so it is rethrown as an
            // AssertionError rather than treated as "no match".
            throw AssertionError("unable to get issues and signature", e)
        } catch (e: InvocationTargetException) {
            // InvocationTargetException wraps whatever the invoked lookup itself threw, and is
            // reported as no trusted root for this certificate.
            null
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomTrustRootIndex) return false

        if (trustManager != other.trustManager) return false
        if (findByIssuerAndSignatureMethod != other.findByIssuerAndSignatureMethod) return false

        return true
    }

    override fun hashCode(): Int {
        var result = trustManager.hashCode()
        result = 31 * result + findByIssuerAndSignatureMethod.hashCode()
        return result
    }

    override fun toString(): String {
        return "CustomTrustRootIndex(trustManager=$trustManager, findByIssuerAndSignatureMethod=$findByIssuerAndSignatureMethod)"
    }
}
