// Stand-in: the DIME extension interface, which the JWSDL 1.0 API on the registry lacks. It holds
// only the members that this library calls.
package javax.wsdl.extensions.dime;

import javax.wsdl.extensions.ExtensibilityElement;

/**
 * The dime:message extension element, which names the layout of a DIME message.
 */
public interface DIMEMessage extends ExtensibilityElement {

	void setLayout(String layout);

	String getLayout();
}
