/*
 * Loads a one-dimensional table of numbers from value elements, kept in document order so that the
 * list index is a whole-degree temperature. It returns values for fractional temperatures by
 * linear interpolation between neighbouring entries. Load errors are only logged, so the object is
 * still created, and a failed or empty load surfaces later as getValue rejecting every tv.
 */
package prinerio.dataparsers;

import prinerio.TRVT;
import prinerio.calculators.Interpolation;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class SteamSaturation {
	private static final String VALUE_NODES_NAME = "value";
	
	//tabulka, kde je na indexe tv (teplota vzduchu vo vyske 15m nad zemou, pre ktore sa hlada saturacia) prislusna saturacia vodneho paru ako ako zakladna premenna hodnoty
	private ArrayList<Double> values;
	
	/**
	 * Loads data from xml file passed by xmlDataPath.
	 * @param xmlDataPath
	 */
	public SteamSaturation(String xmlDataPath){
		try{
			values = new ArrayList<Double> ();
			File fXmlFile = new File(xmlDataPath);
			DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
			//vypnutie externych entit
			dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
			Document doc = dBuilder.parse(fXmlFile);
			
			//optional, but recommended
			doc.getDocumentElement().normalize();
			
			//tabulka
			NodeList nList = doc.getElementsByTagName(VALUE_NODES_NAME);
			
			for (int temp = 0; temp < nList.getLength(); temp++){
				Node nNode = nList.item(temp);
				
				if (nNode.getNodeType() == Node.ELEMENT_NODE) {
					
					Element eElement = (Element) nNode;	
					
					// Commas are replaced so that values written with a decimal comma still parse.
					values.add(Double.parseDouble(eElement.getTextContent().replace(",", ".")));
				}
			}

		}catch(ParserConfigurationException e){
			// Each caught failure is only logged; values keeps whatever was added before it.
			TRVT.log(getClass(), e.getMessage());
		}catch(SAXException e){
			TRVT.log(getClass(), e.getMessage());
		}catch(IOException e){
			TRVT.log(getClass(), e.getMessage());
		}catch(DOMException e){
			TRVT.log(getClass(), e.getMessage());
		}catch(NumberFormatException e){
			TRVT.log(getClass(), e.getMessage());
		}
	}

	/**
	 * Valid tv runs from 0 up to but excluding the list size, so negative tv is rejected before
	 * the int cast.
	 */
	public double getValue(double tv) {
		if(tv < 0 || tv >= values.size())
			throw new NumberFormatException("Invalid tv!");
		
		int intTv = (int) tv;
		
		// The last entry has no right neighbour and is returned as it is. Otherwise tv 12.4 gives
		// values[12] + 0.4 * (values[13] - values[12]).
		if(values.size() <= intTv + 1)
			return values.get(intTv);
		else
			return Interpolation.interpolateLinear(values.get(intTv), values.get(intTv + 1), tv - intTv);
	}
}
