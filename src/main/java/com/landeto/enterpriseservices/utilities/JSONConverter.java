/*
 * Converts an XML document string into indented JSON text with the json-lib XMLSerializer, and
 * runs that conversion once on a built-in sample item-query response. The main method builds the
 * sample and prints what ConvertXMLToJSON returns, and all conversion settings live in that one
 * method. Each call creates its own serializer, so calls share no state and can run in any order.
 */
package com.landeto.enterpriseservices.utilities;

import net.sf.json.JSON;
import net.sf.json.xml.XMLSerializer;

/**
 * Has only static members, so nothing here needs an instance.
 */
public class JSONConverter {

	/**
	 * Builds a fixed sample and prints its JSON form to standard output; the command-line
	 * arguments are never read.
	 */
	public static void main(String[] args) {

	// The sample exercises each serializer setting below: padded text such as the VerbCode value,
	// attributes such as Code and currencyCode, and four sibling ItemPrice elements where the last
	// has no UnitListPrice. It also has empty elements such as EBOName, and prefixes v2 and v12
	// declared again on inner elements, with v12 bound to different namespace URIs in different
	// places.
	String strXML =	"<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
				+"<v1:QueryItemResponseEBM xmlns:soap-env=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:v1=\"http://xmlns.publisher.example/EnterpriseObjects/Core/EBO/Item/V1\">"
				+"<v2:EBMHeader xmlns:v2=\"http://xmlns.oracle.com/EnterpriseObjects/Core/Common/V2\">"
				+"<v2:EBMID>b08dd48b-e823-4f5b-9858-3b7cb3caf273</v2:EBMID>"
				+"<v2:EBOName/>"
				+"<v2:CreationDateTime>2012-05-11T10:41:55.007-04:00</v2:CreationDateTime>"
				+"<v2:RequestEBMID/>"
				+"<v2:VerbCode> QueryResponse </v2:VerbCode>"
				+"<v2:Sender>"
				+"<v2:ID/>"
				+"<v2:SenderMessageID/>"
				+"</v2:Sender>"
				+"</v2:EBMHeader>"
				+"<v1:DataArea>"
				+"<v1:QueryItemResponse>"
				+"<v11:OrganizationItem Code=\"001\" xmlns:v11=\"http://xmlns.publisher.example/EnterpriseObjects/Core/CommonEBO/V1\">"
				+"<v11:Description>SK004 test item</v11:Description>"
				+"<v2:Status xmlns:v2=\"http://xmlns.oracle.com/EnterpriseObjects/Core/Common/V2\">"
				+"<v2:Code>IP-ACTIVE</v2:Code>"
				+"</v2:Status>"
				+"<v11:BaseUOMCode>Each</v11:BaseUOMCode>"
				+"<v2:ItemIdentification xmlns:v2=\"http://xmlns.oracle.com/EnterpriseObjects/Core/Common/V2\">"
				+"<v2:ID schemeID=\"MHID\" schemeAgencyID=\"MHE\">SK004</v2:ID>"
				+"</v2:ItemIdentification>"
				+"<v11:ItemDetails>"
				+"<v11:EBSFullTitle>test 2</v11:EBSFullTitle>"
				+"<v11:EBSShortTitle>test22</v11:EBSShortTitle>"
				+"<v11:Edition>1</v11:Edition>"
				+"<v11:CopyrightYear>2012</v11:CopyrightYear>"
				+"</v11:ItemDetails>"
				+"<v11:ItemProgramCharacteristics>"
				+"<v11:TitleType>TRXCA</v11:TitleType>"
				+"<v11:ProductSubject>80750</v11:ProductSubject>"
				+"</v11:ItemProgramCharacteristics>"
				+"<v11:ItemPhysicalCharacteristics>"
				+"<v11:ItemTextCharacteristics>"
				+"<v11:NumberOfPages>100</v11:NumberOfPages>"
				+"<v11:Volume>10</v11:Volume>"
				+"</v11:ItemTextCharacteristics>"
				+"</v11:ItemPhysicalCharacteristics>"
				+"<v11:ItemPurchasingCharacteristics>"
				+"<v12:OutsourcedAssemblyItemIndicator xmlns:v12=\"http://xmlns.oracle.com/EnterpriseObjects/Core/CommonEBO/V1\">false</v12:OutsourcedAssemblyItemIndicator>"
				+"</v11:ItemPurchasingCharacteristics>"
				+"<v11:ItemManufacturingCharacteristics>"
				+"<v11:CountryOfManufacture>CN</v11:CountryOfManufacture>"
				+"</v11:ItemManufacturingCharacteristics>"
				+"<v11:ItemOrderManagementCharacteristics>"
				+"<v11:FulfillmentSystemResctrictions>"
				+"<v11:AvailableIndividuallyIndicator>false</v11:AvailableIndividuallyIndicator>"
				+"<v11:ContractCustomersOnlyIndicator>false</v11:ContractCustomersOnlyIndicator>"
				+"<v11:CancelBackordersIndicator>true</v11:CancelBackordersIndicator>"
				+"</v11:FulfillmentSystemResctrictions>"
				+"</v11:ItemOrderManagementCharacteristics>"
				+"<v11:ItemPricingCharacteristics>"
				+"<v11:ItemPrice>"
				+"<v12:UnitListPrice xmlns:v12=\"http://xmlns.publisher.example/EnterpriseObjects/Core/Common/V1\">"
				+"<v2:Amount currencyCode=\"AED\" xmlns:v2=\"http://xmlns.oracle.com/EnterpriseObjects/Core/Common/V2\">11</v2:Amount>"
				+"<v2:PerQuantity xmlns:v2=\"http://xmlns.oracle.com/EnterpriseObjects/Core/Common/V2\">1</v2:PerQuantity>"
				+"</v12:UnitListPrice>"
				+"<v12:PriceFormulaType xmlns:v12=\"http://xmlns.publisher.example/EnterpriseObjects/Core/Common/V1\">PTO-SH Formula - US</v12:PriceFormulaType>"
				+"<v12:CountrySoldIn listID=\"ISO 3166-1 alpha-2\" listAgencyID=\"ISO\" xmlns:v12=\"http://xmlns.publisher.example/EnterpriseObjects/Core/Common/V1\">AS</v12:CountrySoldIn>"
				+"<v12:PriceType xmlns:v12=\"http://xmlns.publisher.example/EnterpriseObjects/Core/Common/V1\">A</v12:PriceType>"
				+"<v12:PriceEffectivePeriod xmlns:v12=\"http://xmlns.publisher.example/EnterpriseObjects/Core/Common/V1\">"
				+"<v12:StartDateTime>2011-12-01T00:00:00</v12:StartDateTime>"
				+"</v12:PriceEffectivePeriod>"
				+"</v11:ItemPrice>"
				+"<v11:ItemPrice>"
				+"<v12:UnitListPrice xmlns:v12=\"http://xmlns.publisher.example/EnterpriseObjects/Core/Common/V1\">"
				+"<v2:Amount currencyCode=\"AFN\" xmlns:v2=\"http://xmlns.oracle.com/EnterpriseObjects/Core/Common/V2\">41</v2:Amount>"
				+"<v2:PerQuantity xmlns:v2=\"http://xmlns.oracle.com/EnterpriseObjects/Core/Common/V2\">1</v2:PerQuantity>"
				+"</v12:UnitListPrice>"
				+"<v12:PriceType xmlns:v12=\"http://xmlns.publisher.example/EnterpriseObjects/Core/Common/V1\">E</v12:PriceType>"
				+"<v12:PriceEffectivePeriod xmlns:v12=\"http://xmlns.publisher.example/EnterpriseObjects/Core/Common/V1\">"
				+"<v12:StartDateTime>2011-12-04T00:00:00</v12:StartDateTime>"
				+"</v12:PriceEffectivePeriod>"
				+"</v11:ItemPrice>"
				+"<v11:ItemPrice>"
				+"<v12:UnitListPrice xmlns:v12=\"http://xmlns.publisher.example/EnterpriseObjects/Core/Common/V1\">"
				+"<v2:Amount currencyCode=\"ALL\" xmlns:v2=\"http://xmlns.oracle.com/EnterpriseObjects/Core/Common/V2\">51</v2:Amount>"
				+"<v2:PerQuantity xmlns:v2=\"http://xmlns.oracle.com/EnterpriseObjects/Core/Common/V2\">1</v2:PerQuantity>"
				+"</v12:UnitListPrice>"
				+"<v12:PriceType xmlns:v12=\"http://xmlns.publisher.example/EnterpriseObjects/Core/Common/V1\">A</v12:PriceType>"
				+"<v12:PriceEffectivePeriod xmlns:v12=\"http://xmlns.publisher.example/EnterpriseObjects/Core/Common/V1\">"
				+"<v12:StartDateTime>2011-12-05T00:00:00</v12:StartDateTime>"
				+"</v12:PriceEffectivePeriod>"
				+"</v11:ItemPrice>"
				+"<v11:ItemPrice>"
				+"<v12:PriceType xmlns:v12=\"http://xmlns.publisher.example/EnterpriseObjects/Core/Common/V1\">A</v12:PriceType>"
				+"<v12:PriceEffectivePeriod xmlns:v12=\"http://xmlns.publisher.example/EnterpriseObjects/Core/Common/V1\">"
				+"<v12:StartDateTime>2011-12-15T00:00:00</v12:StartDateTime>"
				+"</v12:PriceEffectivePeriod>"
				+"</v11:ItemPrice>"
				+"</v11:ItemPricingCharacteristics>"
				+"<v11:ItemAccountingCharacteristics>"
				+"<v11:SellingSponsor>SS</v11:SellingSponsor>"
				+"<v11:LegalEntity>LL</v11:LegalEntity>"
				+"<v11:BusinessUnit>BB</v11:BusinessUnit>"
				+"</v11:ItemAccountingCharacteristics>"
				+"<v12:ItemClassification xmlns:v12=\"http://xmlns.oracle.com/EnterpriseObjects/Core/CommonEBO/V1\">"
				+"<v12:ClassificationCode listID=\"CommodityCode\" listAgencyID=\"HTS\">85</v12:ClassificationCode>"
				+"</v12:ItemClassification>"
				+"<v12:RelatedItem xmlns:v12=\"http://xmlns.oracle.com/EnterpriseObjects/Core/CommonEBO/V1\">"
				+"<v12:RelationshipCode>\n\t\t\t Prior Edition</v12:RelationshipCode>"
				+"<v2:ItemReference xmlns:v2=\"http://xmlns.oracle.com/EnterpriseObjects/Core/Common/V2\">"
				+"<v2:ItemIdentification>"
				+"<v2:ID schemeID=\"MHID\" schemeAgencyID=\"MHE\">GD1000010</v2:ID>"
				+"</v2:ItemIdentification>"
				+"</v2:ItemReference>"
				+"</v12:RelatedItem>"
				+"<v12:RelatedItem xmlns:v12=\"http://xmlns.oracle.com/EnterpriseObjects/Core/CommonEBO/V1\">"
				+"<v12:RelationshipCode>\n\t\t\t Prior Edition</v12:RelationshipCode>"
				+"<v2:ItemReference xmlns:v2=\"http://xmlns.oracle.com/EnterpriseObjects/Core/Common/V2\">"
				+"<v2:ItemIdentification>"
				+"<v2:ID schemeID=\"MHID\" schemeAgencyID=\"MHE\">GD1000015</v2:ID>"
				+"</v2:ItemIdentification>"
				+"</v2:ItemReference>"
				+"</v12:RelatedItem>"
				+"<v12:ItemCatalog xmlns:v12=\"http://xmlns.oracle.com/EnterpriseObjects/Core/CommonEBO/V1\">"
				+"<v2:Identification xmlns:v2=\"http://xmlns.oracle.com/EnterpriseObjects/Core/Common/V2\">"
				+"<v2:ID schemeID=\"ICC\">MHHE-Digital-Content</v2:ID>"
				+"</v2:Identification>"
				+"</v12:ItemCatalog>"
				+"</v11:OrganizationItem>"
				+"</v1:QueryItemResponse>"
				+"</v1:DataArea>"
				+"</v1:QueryItemResponseEBM>";
					
			// Any conversion failure leaves main as an unchecked exception, since ConvertXMLToJSON
			// declares no checked ones.
			System.out.println(ConvertXMLToJSON(strXML));
			
	}
	
	/**
	 * Returns the JSON text for the given XML. Because it declares no checked exceptions,
	 * malformed input can only surface as an unchecked exception from read. A new serializer per
	 * call keeps the options set here from carrying over between calls.
	 */
	public static String ConvertXMLToJSON(String xmlString){
		
		//prepare xml object
		XMLSerializer xmlSer = new XMLSerializer();
		// Every option has to be set before read is called, because read uses the settings in
		// effect at that moment.
		xmlSer.setRootName("JSON");
		// With type hints turned off, the JSON type of a value is not taken from type or class
		// attributes on the element; no element in the sample carries such an attribute.
		xmlSer.setTypeHintsEnabled(false);
		// Trims whitespace around text values. For example, " QueryResponse " becomes
		// "QueryResponse", and the RelationshipCode text, which starts with a newline, three tabs
		// and a space, becomes "Prior Edition".
		xmlSer.setTrimSpaces(true);
		// Drops element prefixes, so v2:EBMID becomes the key EBMID. Since the sample binds v12 to
		// different namespaces in different elements, elements from different namespaces with the
		// same local name end up under the same key.
		xmlSer.setRemoveNamespacePrefixFromElements(true);
		// Leaves xmlns declarations out of the output, so the many redeclarations of v2 and v12
		// add no keys, while ordinary attributes such as Code and schemeID still appear.
		xmlSer.setSkipNamespaces(true);
		
		// Parses the string and returns either a JSON object or a JSON array. Repeated sibling
		// elements, such as the four ItemPrice entries, are gathered into one array under a single
		// key.
		JSON json = xmlSer.read(xmlString);
		// An indent factor of 1 pretty-prints the result with one space per nesting level.
		return json.toString(1);
		
	}

}
