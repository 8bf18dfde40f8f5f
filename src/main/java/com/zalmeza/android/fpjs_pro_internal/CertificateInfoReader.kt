/*
 * Takes the certificates that l4.b returns for the given key and returns two lists in a v5: the
 * issuer names and the signature algorithm names.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.microsoft.clarity.h3.l4
import com.microsoft.clarity.h3.s7
import com.microsoft.clarity.h3.v5

class CertificateInfoReader(
    private val holder: l4,
    private val key: String,
) : (s7) -> v5 {
    override fun invoke(scope: s7): v5 {
        val certificates = l4.b(holder, key)
        // Both lists are mapped from the same certificate list, so index i in each refers to the
        // same certificate. An empty list gives two empty lists.
        return v5(
            certificates.map { certificate ->
                certificate.issuerDN.name
            },
            certificates.map { certificate ->
                certificate.sigAlgName
            }
        )
    }
}
