# the period tab: radio buttons, the period's entry and its pick buttons
radiobutton1 RadioButton - 0 10 140 36 checked=true text=Día
radiobutton2 RadioButton - 0 50 140 36 text=Mes
radiobutton3 RadioButton - 0 90 140 36 text=Año
radiobutton4 RadioButton - 0 130 140 36 text=Resumen
label1 Label - 0 185 60 40 text=Día :
edittext1 EditText - 0 180 120 48 text=
btn_pulsar_d ImageView - 0 184 64 40 image=btn_pulsar_d.png
btn_pulsar_m ImageView - 0 184 64 40 image=btn_pulsar_m.png visible=false
btn_pulsar_a ImageView - 0 184 64 40 image=btn_pulsar_a.png visible=false
