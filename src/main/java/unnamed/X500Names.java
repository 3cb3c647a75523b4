/*
 * Converts the names of trust anchors, CRLs, certificates and attribute certificates into X500Name
 * values, turning a null at any step into an IllegalStateException without a message.
 * X500Principal names are encoded with getEncoded and parsed back with X500Name.getInstance.
 * BCX509Certificate instances supply their X500Name directly.
 */
package unnamed;

import com.ts.org.bouncycastle.asn1.x500.X500Name;
import com.ts.org.bouncycastle.jcajce.interfaces.BCX509Certificate;
import com.ts.org.bouncycastle.x509.X509AttributeCertificate;

import java.security.cert.TrustAnchor;
import java.security.cert.X509CRL;
import java.security.cert.X509Certificate;

import javax.security.auth.x500.X500Principal;

public abstract class X500Names {
   public static TrustAnchor requireAnchor(TrustAnchor anchor) {
      if(anchor == null) {
         throw new IllegalStateException();
      } else {
         return anchor;
      }
   }

   public static X509CRL requireCrl(X509CRL crl) {
      if(crl == null) {
         throw new IllegalStateException();
      } else {
         return crl;
      }
   }

   public static X509Certificate requireCertificate(X509Certificate certificate) {
      if(certificate == null) {
         throw new IllegalStateException();
      } else {
         return certificate;
      }
   }

   public static X500Principal requirePrincipal(X500Principal principal) {
      if(principal == null) {
         throw new IllegalStateException();
      } else {
         return principal;
      }
   }

   public static X500Name requireName(X500Name name) {
      if(name == null) {
         throw new IllegalStateException();
      } else {
         return name;
      }
   }

   public static byte[] requireBytes(byte[] bytes) {
      if(bytes == null) {
         throw new IllegalStateException();
      } else {
         return bytes;
      }
   }

   public static X500Name getCaName(TrustAnchor anchor) {
      // TrustAnchor.getCA returns null for an anchor built from a trusted certificate, so such an
      // anchor throws IllegalStateException here.
      return toX500Name(requireAnchor(anchor).getCA());
   }

   public static X500Name getCrlIssuer(X509CRL crl) {
      return toX500Name(requireCrl(crl).getIssuerX500Principal());
   }

   public static X500Name getSubjectName(X509Certificate certificate) {
      // A null certificate fails the instanceof test and reaches requireCertificate, which throws.
      return certificate instanceof BCX509Certificate?requireName(((BCX509Certificate)certificate).getSubjectX500Name()):toX500Name(requireCertificate(certificate).getSubjectX500Principal());
   }

   public static X500Name getCertificateIssuer(Object certificate) {
      // Any non-X509Certificate is cast to X509AttributeCertificate, so other types throw
      // ClassCastException, and null throws NullPointerException at getIssuer.
      if(certificate instanceof X509Certificate) {
         return getIssuerName((X509Certificate)certificate);
      } else {
         Object[] principals = ((X509AttributeCertificate)certificate).getIssuer().getPrincipals();
         // Only the first issuer principal is used, and an empty array throws
         // ArrayIndexOutOfBoundsException.
         return toX500Name((X500Principal)principals[0]);
      }
   }

   public static byte[] encodePrincipal(X500Principal principal) {
      return requireBytes(requirePrincipal(principal).getEncoded());
   }

   public static X500Name toX500Name(X500Principal principal) {
      return requireName(X500Name.getInstance(encodePrincipal(principal)));
   }

   public static X500Name getIssuerName(X509Certificate certificate) {
      return certificate instanceof BCX509Certificate?requireName(((BCX509Certificate)certificate).getIssuerX500Name()):toX500Name(requireCertificate(certificate).getIssuerX500Principal());
   }
}
