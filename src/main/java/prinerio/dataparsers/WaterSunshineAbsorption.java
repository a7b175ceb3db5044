package prinerio.dataparsers;

import prinerio.TRVT;
import prinerio.calculators.Interpolation;
import prinerio.exceptions.InvalidZenithDistanceValueException;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Sunshine values are keyed by whole zenith distance (attribute Z), with the value taken from
 * attribute n. A repeated Z keeps the last one read.
 */
public class WaterSunshineAbsorption {
	private static final String VALUE_NODES_NAME = "value";
	
	//tabulka je indexovana ako HasMap, index je hodnota zenitovej vzdialenosti Z a hodnota n (dlzka oslnecneho svitu)
	private HashMap<Integer, Double> values;
	
	public WaterSunshineAbsorption(String xmlDataPath){
		
		// Load failures are only logged, leaving the map empty or partial. getValue then throws
		// whenever Z lacks a key on both sides.
		try{
			values = new HashMap<Integer, Double>();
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
					
					values.put(
							Integer.parseInt(eElement.getAttribute("Z")),
							Double.parseDouble(eElement.getAttribute("n").replace(",", "."))
							);
				}
			}

		}catch(ParserConfigurationException e){
			TRVT.log(getClass(), e.getClass().getName()+": "+e.getMessage());
		}catch(SAXException e){
			TRVT.log(getClass(), e.getClass().getName()+": "+e.getMessage());
		}catch(IOException e){
			TRVT.log(getClass(), e.getClass().getName()+": "+e.getMessage());
		}catch(DOMException e){
			TRVT.log(getClass(), e.getClass().getName()+": "+e.getMessage());
		}catch(NumberFormatException e){
			TRVT.log(getClass(), e.getClass().getName()+": "+e.getMessage());
		}
	}

	/**
	 * Accepts Z from 20 to 90 degrees. The map is unordered, so every key is scanned for the
	 * nearest lower and higher key. An exact integer match returns directly. Example: keys 20 and
	 * 30 with Z = 24 give a ratio of 0.4. Each end of the range needs an exact key or a key beyond
	 * it.
	 */
	public double getValue(double Z) {
		//platny rozsah zenitovej vzdialenosti je 20 az 90 stupnov
		if(Z < 20 || Z > 90 )throw new InvalidZenithDistanceValueException();
		
		double closestLargerZ = Double.MAX_VALUE, closestSmallerZ = Double.MIN_VALUE;
		double closestLargerZValue = Double.MIN_VALUE, closestSmallerZValue = Double.MAX_VALUE;
		
		//klucmi je zenitova vzdialenost Z
		for(int index : values.keySet()){
			//pri presnej zhode sa vrati hodnota z tabulky
			if(index == Z){
				return values.get(index);
			}
			if(index < Z && closestSmallerZ < index){ //najblizsia nizsia Z
				closestSmallerZ = index;
				closestSmallerZValue = values.get(index);
			}else if (index > Z && closestLargerZ > index) {//najblizsia vyssia Z
				closestLargerZ = index;
				closestLargerZValue = values.get(index);
			}
		}
		
		//tabulka nema hodnoty z oboch stran Z (subor sa nenacital alebo je neuplny)
		if(closestSmallerZ == Double.MIN_VALUE || closestLargerZ == Double.MAX_VALUE) throw new InvalidZenithDistanceValueException();
		
		//Interpolacia vysledku podla najblizsej nizsej a vyssej Z
		double ratio = (Z - closestSmallerZ) / (closestLargerZ - closestSmallerZ);
		return Interpolation.interpolateLinear(closestSmallerZValue, closestLargerZValue, ratio);
	}
}
